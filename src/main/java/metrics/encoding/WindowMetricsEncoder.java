/*
 * Singleton la.d_2 encoder for i6.a_2 values with four descriptors: window, logSourceMetrics,
 * globalMetrics and appNamespace, with B values 1 to 4 in that order. Method a passes the object's
 * fields a, b, c and d to the context's f, one per descriptor and in the same order.
 */
package metrics.encoding;

import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.sk0;

import g8.u3_2;

import java.io.IOException;

public final class WindowMetricsEncoder implements la.d_2 {
    public static final WindowMetricsEncoder INSTANCE = new WindowMetricsEncoder();
    public static final la.c_2 windowDescriptor;
    public static final la.c_2 logSourceMetricsDescriptor;
    public static final la.c_2 globalMetricsDescriptor;
    public static final la.c_2 appNamespaceDescriptor;

    static {
        u3_2 windowField = la.c_2.a("window");
        hs0 builder = hs0.d();
        builder.B = 1;
        windowDescriptor = sk0.o(builder, windowField);
        u3_2 logSourceMetricsField = la.c_2.a("logSourceMetrics");
        hs0 builder2 = hs0.d();
        builder2.B = 2;
        logSourceMetricsDescriptor = sk0.o(builder2, logSourceMetricsField);
        u3_2 globalMetricsField = la.c_2.a("globalMetrics");
        hs0 builder3 = hs0.d();
        builder3.B = 3;
        globalMetricsDescriptor = sk0.o(builder3, globalMetricsField);
        u3_2 appNamespaceField = la.c_2.a("appNamespace");
        hs0 builder4 = hs0.d();
        builder4.B = 4;
        appNamespaceDescriptor = sk0.o(builder4, appNamespaceField);
    }

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        // A non-i6.a_2 object or a non-la.e_2 context makes these casts throw ClassCastException.
        i6.a_2 clientMetrics = (i6.a_2) object;
        la.e_2 objectEncoderContext = (la.e_2) encoderContext;
        // The calls run in the order a, b, c, d, so reordering them changes the order in which the
        // context receives the fields.
        objectEncoderContext.f(windowDescriptor, clientMetrics.a);
        objectEncoderContext.f(logSourceMetricsDescriptor, clientMetrics.b);
        objectEncoderContext.f(globalMetricsDescriptor, clientMetrics.c);
        objectEncoderContext.f(appNamespaceDescriptor, clientMetrics.d);
    }
}
