/*
 * Singleton la.d_2 encoder whose static block calls la.c_2.b with the name clientMetrics, and
 * whose method a passes the object to sk0.t before the throw.
 */
package metrics.encoding;

import com.google.android.gms.internal.ads.sk0;

public final class ClientMetricsEncoder implements la.d_2 {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        la.c_2.b("clientMetrics");
    }

    @Override
    public final void a(Object object, Object encoderContext) {
        sk0.t(object);
        // Encoding is not supported here; this always fails.
        throw null;
    }
}
