/*
 * Wraps a ScopedProvider so that its first successful result is cached and every later get()
 * returns it, using double-checked locking over volatile fields.
 */
package app.inject;

import di.Provider;

public final class DoubleCheck implements Provider
{
    /**
     * A private sentinel object that no provider can return, so even a null result counts as
     * initialized.
     */
    public static final Object UNINITIALIZED;
    public volatile Provider delegate;
    public volatile Object instance;
    
    static {
        UNINITIALIZED = new Object();
    }
    
    public DoubleCheck(final ScopedProvider delegate) {
        this.instance = DoubleCheck.UNINITIALIZED;
        this.delegate = delegate;
    }
    
    /**
     * An argument that is already a DoubleCheck is returned as is, so a provider is never wrapped
     * twice.
     */
    public static Provider provider(final ScopedProvider scopedProvider) {
        if ((Object)scopedProvider instanceof DoubleCheck) {
            return scopedProvider;
        }
        return new DoubleCheck(scopedProvider);
    }
    
    // creates the value once under a lock, then hands out the cached instance
    @Override
    public final Object get() {
        Object delegate;
        // The fast path reads the volatile field once without locking; only callers arriving
        // before initialization take the lock.
        if ((delegate = this.instance) == DoubleCheck.UNINITIALIZED) {
            synchronized (this) {
                delegate = this.instance;
                if (delegate == DoubleCheck.UNINITIALIZED) {
                    delegate = this.delegate.get();
                    // Re-reading after delegate.get() catches a recursive get() that already
                    // stored a value; a different object there means two instances were built.
                    final Object instance = this.instance;
                    if (instance != DoubleCheck.UNINITIALIZED && instance != delegate) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + instance + " & " + delegate + ". This is likely due to a circular dependency.");
                    }
                    this.instance = delegate;
                    // Dropping the delegate lets it be garbage collected once the value is cached;
                    // it is never read again.
                    this.delegate = null;
                }
            }
        }
        return delegate;
    }
}
