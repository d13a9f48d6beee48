package app.broadcast;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a library internal that only app/receiver/DispatchReceiver's library kinds name; the app never registers those kinds. */
public class LocalReceiverRegistry {
    public final Map<Object, Object> receiverFilters = new HashMap<>();
}
