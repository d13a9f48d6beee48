package androidx.fragment.app;

import app.button.ButtonClickAction;
import app.button.ButtonListFragment;
import app.flash.FlashAlertAction;
import app.theme.list.BackgroundPagerAdapter;
import app.ui.setting.SettingClickAction;

import calldetail.ActionClickListener;

import com.jalmezo.callscreen.ui.detail.DetailCallFragment;
import com.jalmezo.callscreen.ui.flash.FlashAlertFragment;
import com.jalmezo.callscreen.ui.setting.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click and back-press callbacks the screens create as new ScreenCallback(kind, target); kind
 * picks the screen and so the type of target. 4: a theme tapped in a background category page
 * goes to the BackgroundPagerAdapter's category callback; 6: a button tapped in the buttons tab
 * goes through ButtonClickAction (with the tab's default picture); 9: back on the after-call
 * screen does what its home button does; 10: back on the flash alert screen does what its back
 * arrow does; 12: back on the settings screen does what its back arrow does.
 */
public final class ScreenCallback implements Function0, Function1 {
    public final int kind;
    public final Object target;

    public ScreenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return invoke(null);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 4:
                ((Function1) ((BackgroundPagerAdapter) this.target).onCategoryClick).invoke(arg);
                break;
            case 6:
                new ButtonClickAction((ButtonListFragment) this.target).invoke(arg);
                break;
            case 9:
                new ActionClickListener((DetailCallFragment) this.target, 0).invoke();
                break;
            case 10:
                new FlashAlertAction((FlashAlertFragment) this.target, 2).invoke();
                break;
            default:
                new SettingClickAction((SettingFragment) this.target, 4).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
