/*
 * Singleton la.d_2 encoder for i6.d_2 values; method a passes field a to the context's b under the
 * eventsDroppedCount descriptor, then field b to f under reason.
 */
package metrics.encoding;

import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.sk0;

import g8.u3_2;

import java.io.IOException;

public final class EventsDroppedEncoder implements la.d_2 {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final la.c_2 eventsDroppedCountDescriptor;
    public static final la.c_2 reasonDescriptor;

    static {
        u3_2 eventsDroppedCountField = la.c_2.a("eventsDroppedCount");
        hs0 builder = hs0.d();
        builder.B = 1;
        eventsDroppedCountDescriptor = sk0.o(builder, eventsDroppedCountField);
        u3_2 reasonField = la.c_2.a("reason");
        hs0 builder2 = hs0.d();
        // B is 3 for reason, not 2, while eventsDroppedCount uses 1.
        builder2.B = 3;
        reasonDescriptor = sk0.o(builder2, reasonField);
    }

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        // A different object or context type makes these casts throw ClassCastException.
        i6.d_2 eventsDropped = (i6.d_2) object;
        la.e_2 objectEncoderContext = (la.e_2) encoderContext;
        objectEncoderContext.b(eventsDroppedCountDescriptor, eventsDropped.a);
        objectEncoderContext.f(reasonDescriptor, eventsDropped.b);
    }
}
