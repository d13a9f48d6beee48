package app.receiver;

/** Stand-in for a library internal that only app/receiver/DispatchReceiver's library kinds name; the app never registers those kinds. */
public interface ChangeObserver {
    void onChange();
}
