/*
 * Adds onEvent and onClose callbacks to BaseListener.
 */
package app.options;

import api.BaseListener;

import events.Event;

public interface EventListener extends BaseListener
{
    void onClose();
    
    void onEvent(final Event p0);
}
