/*
 * Singleton la.d_2 encoder for i6.e_2 values; method a passes field a under the logSource
 * descriptor and then field b under logEventDropped, both through the context's f.
 */
package metrics.encoding;

import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.sk0;

import g8.u3_2;

import java.io.IOException;

public final class LogEventEncoder implements la.d_2 {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final la.c_2 logSourceDescriptor;
    public static final la.c_2 logEventDroppedDescriptor;

    static {
        u3_2 logSourceField = la.c_2.a("logSource");
        hs0 builder = hs0.d();
        // logSource gets B value 1 and logEventDropped gets 2.
        builder.B = 1;
        logSourceDescriptor = sk0.o(builder, logSourceField);
        u3_2 logEventDroppedField = la.c_2.a("logEventDropped");
        hs0 builder2 = hs0.d();
        builder2.B = 2;
        logEventDroppedDescriptor = sk0.o(builder2, logEventDroppedField);
    }

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        // A different object or context type makes these casts throw ClassCastException.
        i6.e_2 logSourceMetrics = (i6.e_2) object;
        la.e_2 objectEncoderContext = (la.e_2) encoderContext;
        objectEncoderContext.f(logSourceDescriptor, logSourceMetrics.a);
        objectEncoderContext.f(logEventDroppedDescriptor, logSourceMetrics.b);
    }
}
