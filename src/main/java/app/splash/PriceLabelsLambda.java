/*
 * Singleton three-argument callback that takes the month, yearly and per-month strings, checks
 * that none is null and returns Unit without using them. Calling it has no effect beyond throwing
 * on a null argument.
 */
package app.splash;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PriceLabelsLambda extends Lambda implements Function3 {
    public static final app.splash.PriceLabelsLambda INSTANCE = new app.splash.PriceLabelsLambda();

    public PriceLabelsLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String str = (String) first;
        String str2 = (String) second;
        String str3 = (String) third;
        Intrinsics.checkNotNullParameter(str, "month");
        Intrinsics.checkNotNullParameter(str2, "yearly");
        Intrinsics.checkNotNullParameter(str3, "perMonth");
        return Unit.INSTANCE;
    }
}
