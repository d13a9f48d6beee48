package handlers;

import contactlist.ContactAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A tapped row of ContactAdapter's history mode (kind 3): the saved theme goes to the adapter's
 * action handler (CustomerActionHandler), with the row's holder.
 */
public final class ClickHandler extends Lambda implements Function0 {
    public final ContactAdapter adapter;
    public final Object item;
    public final Object holder;
    public final int kind;

    public ClickHandler(ContactAdapter adapter, Object item, Object holder, int kind) {
        super(0);
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Function2) adapter.items).invoke(item, holder);
        return Unit.INSTANCE;
    }
}
