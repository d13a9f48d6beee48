package app.button;

import android.content.Context;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A button pair tapped in the buttons tab: it is previewed on the default theme picture (the one
 * every card of this tab shows) through onThemeSelected.
 */
public final class ButtonClickAction extends Lambda implements Function1 {
    public final ButtonListFragment fragment;

    public ButtonClickAction(ButtonListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = fragment.getContext();
        if (context != null) {
            String path = "android.resource://" + context.getPackageName() + "/" + R.drawable.img_theme_default;
            fragment.onThemeSelected.invoke(path, (CallButton) obj);
        }
        return Unit.INSTANCE;
    }
}
