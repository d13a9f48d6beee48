/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * DispatchRunnable / BackgroundTask / ConstraintNetworkCallback hold such cases beside the app's
 * own): only the members those cases use, so the app's switchboards compile; nothing in the app
 * reaches these cases.
 */
package transport;

/** The transport runtime; nothing is uploaded here (no server), uploads are only counted. */
public final class TransportRuntimeHolder {
    private static final TransportRuntimeHolder INSTANCE = new TransportRuntimeHolder();
    public final Uploader uploader = new Uploader();

    public static TransportRuntimeHolder getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public int requested;

        public void upload(Destination destination, int attempt) {
            requested++;
        }
    }
}
