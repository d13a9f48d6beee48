/*
 * Result for work still in progress, shared as the single INSTANCE.
 */
package app.billing;

public final class LoadingResult extends Result {
    public static final LoadingResult INSTANCE = new LoadingResult();
}
