/*
 * Decodes animated images with the platform ImageDecoder. Kind 0 reads from a ByteBuffer and any
 * other kind from an InputStream. handles reads the header type and accepts only animated WebP, or
 * animated AVIF on API 31 and above. decode builds an ImageDecoder.Source from the data and passes
 * it, with the target size and options, to m3_2.q.
 */
package app.image;

import android.graphics.ImageDecoder;
import android.os.Build;

import app.cache.dao.ImageTypes;
import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.measurement.m3_2;
import streams.StreamBuffers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import decode.DecodeOptions;
import decode.SourceDecoder;

import resource.Resource;

import pool.ArrayPool;

public final class ImageSourceDecoder implements SourceDecoder {
   /**
    * 0 means the source object is a ByteBuffer and any other value an InputStream; an object of
    * the wrong type fails the cast.
    */
   public final int kind;
   public final m3_2 decoders;

   public ImageSourceDecoder(m3_2 decoders, int kind) {
      this.kind = kind;
      this.decoders = decoders;
   }

   @Override
   public Resource decode(Object object, int width, int height, DecodeOptions options) throws IOException {
      switch (this.kind) {
         case 0:
            ByteBuffer byteBuffer = (ByteBuffer)object;
            ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
            return m3_2.q(source, width, height, options);
         default:
            InputStream inputStream = (InputStream)object;
            // The stream is first read into a ByteBuffer by StreamBuffers.readToBuffer, because
            // the source is created from a ByteBuffer here.
            ImageDecoder.Source source2 = ImageDecoder.createSource(StreamBuffers.readToBuffer(inputStream));
            return m3_2.q(source2, width, height, options);
      }
   }

   @Override
   public boolean handles(Object object, DecodeOptions options) throws IOException {
      switch (this.kind) {
         case 0:
            ByteBuffer byteBuffer = (ByteBuffer)object;
            ImageHeaderParser.ImageType type = ImageTypes.fromBuffer((List)this.decoders.B, byteBuffer);
            // AVIF is accepted only from API 31. For example, an animated AVIF on API 30 gives
            // false, so this decoder is not chosen for it.
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF;
         default:
            InputStream inputStream = (InputStream)object;
            List list = (List)this.decoders.B;
            ImageHeaderParser.ImageType type2 = ImageTypes.fromStream((ArrayPool)this.decoders.C, inputStream, list);
            return type2 == ImageHeaderParser.ImageType.ANIMATED_WEBP || Build.VERSION.SDK_INT >= 31 && type2 == ImageHeaderParser.ImageType.ANIMATED_AVIF;
      }
   }
}
