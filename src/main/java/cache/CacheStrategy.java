/*
 * Contract for a yes/no decision made on an object and a CacheTarget.
 */
package cache;

public interface CacheStrategy
{
    boolean apply(final Object p0, final CacheTarget p1);
}
