package app.theme.list;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Theme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A tapped theme card: hands the theme on with the button pair of its place in the grid (the
 * theme tab's button list, in order, wrapping round), or no pair when the list is empty.
 */
public final class ThemeItemClick extends Lambda implements Function1 {
    public final ThemeAdapter adapter;
    public final List buttons;
    public final Function2 onThemeClick;

    public ThemeItemClick(ThemeAdapter adapter, List buttons, Function2 onThemeClick) {
        super(1);
        this.adapter = adapter;
        this.buttons = buttons;
        this.onThemeClick = onThemeClick;
    }

    @Override
    public final Object invoke(Object obj) {
        Theme theme = (Theme) obj;
        CallButton button = null;
        if (!buttons.isEmpty()) {
            int position = Math.max(adapter.getCurrentList().indexOf(theme), 0);
            button = (CallButton) buttons.get(position % buttons.size());
        }
        onThemeClick.invoke(theme, button);
        return Unit.INSTANCE;
    }
}
