/*
 * Suspendable step that hands its stored list to callback.h when k runs, then returns gc.k_2.a. i
 * makes a fresh copy with the same callback and list around a new continuation, and g chains i and
 * k, so each run starts from a new instance.
 */
package app.billing;

import java.util.ArrayList;

public final class ProductQueryAction extends mc.f_2 implements rc.p_2 {
    public final rc.l_2 callback;
    public final ArrayList items;

    public ProductQueryAction(rc.l_2 callback, ArrayList items, kc.d_2 continuation) {
        super(continuation);
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object k(Object $result) {
        od.l_2.K($result);
        this.callback.h(this.items);
        return gc.k_2.a;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((ProductQueryAction) this.i(p1, (kc.d_2) p2)).k(gc.k_2.a);
    }

    @Override
    public final kc.d_2 i(Object $result, kc.d_2 completion) {
        return new ProductQueryAction(callback, items, completion);
    }
}
