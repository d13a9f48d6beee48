/*
 * Stateless CacheStrategy whose apply returns false for every input. One shared INSTANCE is
 * created in the static initializer.
 */
package cache;

import app.converter2.MiscUtils;

public final class NeverCacheStrategy implements CacheStrategy
{
    public static final NeverCacheStrategy INSTANCE;
    public static final MiscUtils UTILS;

    static {
        INSTANCE = new NeverCacheStrategy();
        UTILS = new MiscUtils();
    }

    @Override
    public final boolean apply(final Object o, final CacheTarget cacheTarget) {
        return false;
    }
}
