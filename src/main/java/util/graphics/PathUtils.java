package util.graphics;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import tracing.Tracer;

import java.io.Closeable;

/**
 * Static helper methods for {@link Path} objects, streams and display metrics.
 */
public abstract class PathUtils {

    // Per-thread reusable objects, selected by kind
    public static final ThreadLocalProvider pathMeasures = new ThreadLocalProvider(0);
    public static final ThreadLocalProvider tempPaths = new ThreadLocalProvider(1);
    public static final ThreadLocalProvider tempSegments = new ThreadLocalProvider(2);
    public static final ThreadLocalProvider tempPoints = new ThreadLocalProvider(3);

    /**
     * Trims path in place to the fraction range between srcStart and srcEnd of its length, shifted
     * by offset, also a fraction of the length. Ranges that run past either end wrap around.
     * Example: with length 100, start 0.2, end 0.5 and offset 0.9, the range becomes 110..140,
     * which wraps to 10..40.
     */
    public static void trimPath(Path path, float srcStart, float srcEnd, float offset) {
        Tracer.beginSection("trimPath");
        // These are per-thread scratch objects, so whatever they held before this call is
        // discarded.
        final PathMeasure pathMeasure = (PathMeasure) pathMeasures.get();
        final Path trimPath = (Path) tempPaths.get();
        final Path rightPath = (Path) tempSegments.get();

        pathMeasure.setPath(path, false);
        float pathMeasureLength = pathMeasure.getLength();

        if (srcStart == 1f && srcEnd == 0f) {
            // Nothing to trim
            Tracer.endSection();
            return;
        } else if (pathMeasureLength < 1
                || Math.abs(srcEnd - srcStart - 1) < 0.01) // Too short or the whole path is kept, do nothing
        {
            Tracer.endSection();
            return;
        }

        // Taking min and max means a reversed start and end select the same segment.
        float trimStart = Math.min(srcStart * pathMeasureLength, srcEnd * pathMeasureLength);
        float trimEnd = Math.max(srcStart * pathMeasureLength, srcEnd * pathMeasureLength);

        // Apply offsets
        float offsetPx = offset * pathMeasureLength;
        trimStart += offsetPx;
        trimEnd += offsetPx;

        // If both trimStart and trimEnd are beyond the end of the path (pathMeasureLength),
        // just wrap around.
        if (trimStart >= pathMeasureLength && trimEnd >= pathMeasureLength) {
            trimStart = MathUtils.wrap(trimStart, pathMeasureLength);
            trimEnd = MathUtils.wrap(trimEnd, pathMeasureLength);
        }

        // The offset can move the values below zero.
        if (trimStart < 0) {
            trimStart = MathUtils.wrap(trimStart, pathMeasureLength);
        }
        if (trimEnd < 0) {
            trimEnd = MathUtils.wrap(trimEnd, pathMeasureLength);
        }

        // Equal bounds leave nothing to draw, so the path is emptied.
        if (trimStart == trimEnd) {
            path.reset();
        } else {
            // Handle the special case where trimStart >= trimEnd and the path wraps around
            if (trimStart >= trimEnd) {
                // Shifts the start negative so the range is contiguous across zero. Example: with
                // length 100, 80..20 becomes -20..20.
                trimStart -= pathMeasureLength;
            }

            trimPath.reset();
            // PathMeasure clamps this to 0..length, so any part outside that range is appended
            // below.
            pathMeasure.getSegment(trimStart, trimEnd, trimPath, true);
            if (trimEnd > pathMeasureLength) {
                // The segment crosses the end of the path,
                // so continue it from the start of the path
                rightPath.reset();
                // Example: with length 100, the range 90..130 gives 90..100 here plus 0..30.
                pathMeasure.getSegment(0f, trimEnd % pathMeasureLength, rightPath, true);
                trimPath.addPath(rightPath);
            } else if (trimStart < 0) {
                rightPath.reset();
                pathMeasure.getSegment(trimStart + pathMeasureLength,
                        pathMeasureLength, rightPath, true);
                trimPath.addPath(rightPath);
            }
            path.set(trimPath);
        }

        Tracer.endSection();
        return;
    }

    /**
     * Null is ignored, runtime exceptions propagate, and checked exceptions from close are
     * swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static float getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static final float HALF_SQRT_2 = (float) (Math.sqrt(2d) / 2d);

    /**
     * If you take a line of length 1 from the origin along the diagonal and
     * transform it with the given matrix, how long will that line be?
     */
    public static float getMatrixScale(Matrix matrix) {
        // tempPoints must supply at least four floats.
        float[] points = (float[]) tempPoints.get();
        points[0] = 0;
        points[1] = 0;
        points[2] = HALF_SQRT_2;
        points[3] = HALF_SQRT_2;
        matrix.mapPoints(points);

        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

}
