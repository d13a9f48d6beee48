package app.events;

/** Stand-in for a library internal that only app/receiver/DispatchReceiver's library kinds name; the app never registers those kinds. */
public class EventHandler {
    public static void handle(EventHandler handler) {
    }
}
