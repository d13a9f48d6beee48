/*
 * Singleton la.d_2 encoder for i6.b_2 values with one descriptor, storageMetrics, whose B is 1;
 * method a passes the object's field a to the context's f under it.
 */
package metrics.encoding;

import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.sk0;

import g8.u3_2;

import java.io.IOException;

public final class StorageMetricsEncoder implements la.d_2 {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final la.c_2 storageMetricsDescriptor;

    static {
        u3_2 storageMetricsField = la.c_2.a("storageMetrics");
        hs0 builder = hs0.d();
        builder.B = 1;
        storageMetricsDescriptor = sk0.o(builder, storageMetricsField);
    }

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        // The casts throw ClassCastException for any other object or context type.
        i6.b_2 storageMetrics = (i6.b_2) object;
        la.e_2 objectEncoderContext = (la.e_2) encoderContext;
        objectEncoderContext.f(storageMetricsDescriptor, storageMetrics.a);
    }
}
