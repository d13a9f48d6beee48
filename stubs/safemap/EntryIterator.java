/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * DispatchRunnable / BackgroundTask / ConstraintNetworkCallback hold such cases beside the app's
 * own): only the members those cases use, so the app's switchboards compile; nothing in the app
 * reaches these cases.
 */
package safemap;

import java.util.Iterator;

/** Iterates the entries of an observer map. */
public final class EntryIterator implements Iterator {
    public final Iterator delegate;

    public EntryIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
