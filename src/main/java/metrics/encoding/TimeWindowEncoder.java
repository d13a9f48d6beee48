/*
 * Singleton la.d_2 encoder for i6.g_2 values; method a passes field a under startMs and then field
 * b under endMs, both through the context's b.
 */
package metrics.encoding;

import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.sk0;

import g8.u3_2;

import java.io.IOException;

public final class TimeWindowEncoder implements la.d_2 {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final la.c_2 startMsDescriptor;
    public static final la.c_2 endMsDescriptor;

    static {
        u3_2 startMsField = la.c_2.a("startMs");
        hs0 builder = hs0.d();
        // startMs has B value 1 and endMs has 2.
        builder.B = 1;
        startMsDescriptor = sk0.o(builder, startMsField);
        u3_2 endMsField = la.c_2.a("endMs");
        hs0 builder2 = hs0.d();
        builder2.B = 2;
        endMsDescriptor = sk0.o(builder2, endMsField);
    }

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        // A different object or context type makes these casts throw ClassCastException.
        i6.g_2 timeWindow = (i6.g_2) object;
        la.e_2 objectEncoderContext = (la.e_2) encoderContext;
        objectEncoderContext.b(startMsDescriptor, timeWindow.a);
        objectEncoderContext.b(endMsDescriptor, timeWindow.b);
    }
}
