package app.broadcast;

/** Stand-in for a library internal that only app/receiver/DispatchReceiver's library kinds name; the app never registers those kinds. */
public class ScreenStateMonitor {
    public boolean userPresent;
}
