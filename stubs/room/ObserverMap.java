/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * DispatchRunnable / BackgroundTask / ConstraintNetworkCallback hold such cases beside the app's
 * own): only the members those cases use, so the app's switchboards compile; nothing in the app
 * reaches these cases.
 */
package room;

import java.util.Iterator;
import java.util.LinkedHashMap;

import safemap.EntryIterator;

/** Observers of an invalidation tracker and their wrappers, in insertion order. */
public final class ObserverMap implements Iterable {
    public final LinkedHashMap<TableObserver, ObserverEntry> map = new LinkedHashMap<>();

    @Override
    public Iterator iterator() {
        return new EntryIterator(map.entrySet().iterator());
    }
}
