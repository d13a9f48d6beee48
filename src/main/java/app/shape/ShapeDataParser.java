/*
 * Parses one JSON shape-path object into a ShapeData made of cubic curve segments. The object may
 * come bare or wrapped in a one-element array. It reads a closed flag, a vertex list, an
 * in-tangent list and an out-tangent list, and each list is scaled through
 * PathListParser.parseList. It then builds one CubicCurveData per pair of neighbouring vertices,
 * and one more segment back to the first vertex when the shape is closed. The shared PARSER
 * instance keeps no state between calls.
 */
package app.shape;

import android.graphics.PointF;

import com.google.android.gms.internal.measurement.m3_2;

import data.CubicCurveData;
import model.ShapeData;
import json.JsonParseException;
import json.JsonReader;
import graphics.PointUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser PARSER = new ShapeDataParser();

    /**
     * The switch in parse depends on this order: index 0 is "c" (closed flag), 1 is "v"
     * (vertices), 2 is "i" (in-tangents) and 3 is "o" (out-tangents).
     */
    public static final m3_2 NAMES = m3_2.C("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader reader, float scale) throws JsonParseException {
        // Sometimes the points data is in a array of 1 object. Sometimes it is just
        // the object.
        if (reader.peek() == 1) {
            // Pairs with the endArray check after the object, so both ends of the wrapper are
            // consumed.
            reader.beginArray();
        }

        boolean _closed = false;
        List<PointF> pointsArray = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    _closed = reader.nextBoolean();
                    break;
                case 1:
                    pointsArray = PathListParser.parseList(reader, scale);
                    break;
                case 2:
                    inTangents = PathListParser.parseList(reader, scale);
                    break;
                case 3:
                    outTangents = PathListParser.parseList(reader, scale);
                    break;
                default:
                    // Any key not in NAMES has its name and value skipped, so extra fields do not
                    // stop the parse.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (reader.peek() == 2) {
            reader.endArray();
        }

        boolean closed = _closed;

        // All three lists are required. If any one is absent the parse throws, even when the
        // closed flag was read.
        if (pointsArray == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        if (pointsArray.isEmpty()) {
            // An empty vertex list gives an open shape with no curves that starts at the origin,
            // whatever the closed flag says.
            return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
        }


        int length = pointsArray.size();
        PointF vertex = pointsArray.get(0);

        List<CubicCurveData> cubicCurves = new ArrayList<>(length);

        // Segment i runs from vertex i-1 to vertex i, and each control point is a tangent offset
        // from its own vertex. For example, vertices (0,0) and (10,0), an out-tangent (3,0) on the
        // first and an in-tangent (-3,0) on the second give control points (3,0) and (7,0), ending
        // at (10,0). Both tangent lists are indexed by vertex, so each one must be at least as
        // long as pointsArray.
        for (int i = 1; i < length; i++) {
            PointF vertex2 = pointsArray.get(i);
            PointF prevVertex = pointsArray.get(i - 1);
            PointF prevOutTangent = outTangents.get(i - 1);
            PointF inTangent = inTangents.get(i);

            PointF shapeCP1 = PointUtils.add(prevVertex, prevOutTangent);
            PointF shapeCP2 = PointUtils.add(vertex2, inTangent);
            cubicCurves.add(new CubicCurveData(shapeCP1, shapeCP2, vertex2));
        }

        // The closing segment uses the last vertex's out-tangent and the first vertex's
        // in-tangent. A closed shape with n vertices therefore has n curves, and an open one has
        // n-1.
        if (closed) {
            PointF vertex2 = pointsArray.get(0);
            PointF prevVertex = pointsArray.get(length - 1);
            PointF prevOutTangent = outTangents.get(length - 1);
            PointF inTangent = inTangents.get(0);

            PointF shapeCP1 = PointUtils.add(prevVertex, prevOutTangent);
            PointF shapeCP2 = PointUtils.add(vertex2, inTangent);
            cubicCurves.add(new CubicCurveData(shapeCP1, shapeCP2, vertex2));
        }

        // The first vertex is kept as the start point, because each curve stores only its control
        // points and its end point.
        return new ShapeData(vertex, closed, cubicCurves);
    }
}
