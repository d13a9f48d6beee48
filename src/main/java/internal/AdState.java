package internal;

/**
 * Holds the ad unit id a native ad load uses; the set-theme dialog fills it before the load starts.
 */
public final class AdState {
    public Object adUnitId;
}
