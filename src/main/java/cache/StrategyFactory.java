/*
 * Contract that maps a DataSource to the CacheStrategy used for it.
 */
package cache;

import source.DataSource;

public interface StrategyFactory
{
    CacheStrategy build(final DataSource p0);
}
