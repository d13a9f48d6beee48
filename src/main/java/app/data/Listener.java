/*
 * Callback contract for an item changed at a position, with its before and after states, and for
 * separate events.
 */
package app.data;

import app.receiver.ExecutorProvider;

import java.util.ArrayList;

public interface Listener {
    void onChange(ResultItem itemBeforeChanges, int position, ArrayList changeResults, ResultItem itemAfterChange);
    void onEvent(ExecutorProvider selectedItem, Object selectionComplete);
}
