/*
 * Singleton la.d_2 encoder for i6.f_2 values; method a passes field a to the context's b under the
 * currentCacheSizeBytes descriptor, then field b under maxCacheSizeBytes.
 */
package metrics.encoding;

import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.sk0;

import g8.u3_2;

import java.io.IOException;

public final class CacheSizeEncoder implements la.d_2 {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final la.c_2 currentCacheSizeBytesDescriptor;
    public static final la.c_2 maxCacheSizeBytesDescriptor;

    static {
        u3_2 currentCacheSizeBytesField = la.c_2.a("currentCacheSizeBytes");
        hs0 builder = hs0.d();
        // B is 1 here and 2 for maxCacheSizeBytes, so the two descriptors differ in both name and
        // this value.
        builder.B = 1;
        currentCacheSizeBytesDescriptor = sk0.o(builder, currentCacheSizeBytesField);
        u3_2 maxCacheSizeBytesField = la.c_2.a("maxCacheSizeBytes");
        hs0 builder2 = hs0.d();
        builder2.B = 2;
        maxCacheSizeBytesDescriptor = sk0.o(builder2, maxCacheSizeBytesField);
    }

    @Override
    public final void a(Object object, Object encoderContext) throws IOException {
        // The casts throw ClassCastException if the object is not an i6.f_2 or the context is not
        // an la.e_2.
        i6.f_2 cacheSize = (i6.f_2) object;
        la.e_2 objectEncoderContext = (la.e_2) encoderContext;
        objectEncoderContext.b(currentCacheSizeBytesDescriptor, cacheSize.a);
        objectEncoderContext.b(maxCacheSizeBytesDescriptor, cacheSize.b);
    }
}
