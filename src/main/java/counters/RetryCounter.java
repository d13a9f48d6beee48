package counters;

/**
 * How many times the interstitial gate has polled for a loaded ad; BackgroundTask re-posts
 * itself each second and gives up after the seventh retry.
 */
public final class RetryCounter {
    public int count;
}
