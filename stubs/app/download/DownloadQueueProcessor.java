package app.download;

/** Stand-in for a library internal that only app/receiver/DispatchReceiver's library kinds name; the app never registers those kinds. */
public class DownloadQueueProcessor {
    public boolean stopped;
    public String namespace;

    public void resetBackoff() {
    }
}
