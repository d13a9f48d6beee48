/*
 * Returns a fresh Limiter built with 3 on every call to d().
 */
package app.ads2;

import com.google.android.gms.internal.ads.tn1;

import limits.Limiter;

public final class DefaultFactory implements tn1
{
    @Override
    public final Object d() {
        return new Limiter(3);
    }
}
