/*
 * Picks a CacheStrategy for each data source. Memory-cache sources get the shared
 * NeverCacheStrategy, which answers false. Every other source gets one DiskCacheStrategy built
 * from mode and enabled.
 */
package cache;

import diskcache.DiskCacheStrategy;
import source.DataSource;

public final class CacheStrategyFactory implements StrategyFactory
{
    /**
     * mode and enabled are passed unchanged to the DiskCacheStrategy constructor, so one factory
     * always yields disk strategies with the same settings.
     */
    public final int mode;
    public final boolean enabled;
    /**
     * Null until the first non-memory source is requested.
     */
    public DiskCacheStrategy diskStrategy;

    public CacheStrategyFactory(final int mode, final boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final CacheStrategy build(final DataSource dataSource) {
        CacheStrategy strategy;
        if (dataSource == DataSource.MEMORY_CACHE) {
            strategy = NeverCacheStrategy.INSTANCE;
        }
        else {
            // The disk strategy is created lazily on first use and reused afterwards
            if (this.diskStrategy == null) {
                this.diskStrategy = new DiskCacheStrategy(this.mode, this.enabled);
            }
            strategy = (CacheStrategy)this.diskStrategy;
        }
        return strategy;
    }
}
