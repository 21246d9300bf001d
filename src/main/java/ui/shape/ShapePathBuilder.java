/*
 * Computes a closed outline for a ShapeAppearanceModel inside a bounds rectangle. It first builds
 * each of the four corner paths and places each with a translate-and-rotate matrix. It then walks
 * the corners clockwise from top-right, joining each corner's end to the next corner's start with
 * a straight edge. Edges that overlap a corner are collected in a separate path and unioned into
 * the result at the end. All scratch paths, points and matrices are fields reused by every call,
 * so one instance serves one getShapePath call at a time.
 */
package ui.shape;

import com.google.android.material.shape.CornerTreatment;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearancePathProvider;

import java.util.ArrayList;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapePath;

/**
 * Builds the outline of a shape from its four corners and the edges between them,
 * optionally handing each piece to a listener.
 */
public final class ShapePathBuilder {
    /**
     * Edges that overlap a neighbouring corner are drawn here instead of into the main outline.
     */
    public final Path edgePath = new Path();
    /**
     * Bounds rectangle, rebuilt on each call.
     */
    public final Path interiorPath = new Path();
    public final ShapePath edgeTreatment = new ShapePath();

    /**
     * ShapePath used to draw the corners.
     */
    public final ShapePath[] cornerPaths = new ShapePath[4];

    /**
     * The Matrix that can be used to transform the corresponding cornerPaths for drawing.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];

    /**
     * The Matrix that can be used to transform the edge following the corresponding corner for drawing.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];

    public final PointF tempPoint = new PointF();
    public final float[] tempPoints = new float[2];
    public final float[] tempEdgePoints = new float[2];
    public final Path cornerPath = new Path();
    public final Path intersectionPath = new Path();

    /**
     * Always true, so the overlap test runs for every edge.
     */
    public final boolean edgeIntersectionCheck = true;

    public ShapePathBuilder() {

        for (int i = 0; i < 4; i++) {
            cornerPaths[i] = new ShapePath();
            cornerMatrices[i] = new Matrix();
            edgeMatrices[i] = new Matrix();
        }
    }


    public final void getShapePath(
            ShapeAppearanceModel shapeAppearance,
            float interpolation,
            RectF bounds,
            ShapeAppearancePathProvider.PathListener pathListener,
            Path path) {
        // The caller's path is rewound, so anything it held is discarded and it receives only this
        // outline.
        path.rewind();
        edgePath.rewind();
        interiorPath.rewind();
        interiorPath.addRect(bounds, Path.Direction.CW);

        // The index runs clockwise from top-right: 0 is top-right, 1 bottom-right, 2 bottom-left
        // and 3 top-left. Size and treatment are read for the same corner.
        for (int index = 0; index < 4; index++) {
            CornerSize corner;
            CornerTreatment edge;
            switch (index) {
                case 1:
                    corner = shapeAppearance.getBottomRightCornerSize();
                    break;
                case 2:
                    corner = shapeAppearance.getBottomLeftCornerSize();
                    break;
                case 3:
                    corner = shapeAppearance.getTopLeftCornerSize();
                    break;
                default:
                    corner = shapeAppearance.getTopRightCornerSize();
                    break;
            }
            switch (index) {
                case 1:
                    edge = shapeAppearance.getBottomRightCorner();
                    break;
                case 2:
                    edge = shapeAppearance.getBottomLeftCorner();
                    break;
                case 3:
                    edge = shapeAppearance.getTopLeftCorner();
                    break;
                default:
                    edge = shapeAppearance.getTopRightCorner();
                    break;
            }
            ShapePath shapePath = cornerPaths[index];
            // getClass() here only forces a NullPointerException when the appearance returns no
            // treatment.
            edge.getClass();
            edge.getCornerPath(
                    shapePath, 90.0f, interpolation, corner.getCornerSize(bounds));
            // Each corner gets its own rotation: index 0 gets 90 degrees, 1 gets 180, 2 gets 270
            // and 3 gets 0.
            int angle = ((index + 1) % 4) * 90;
            cornerMatrices[index].reset();

            PointF point = tempPoint;
            switch (index) {
                case 1:
                    point.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    point.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    point.set(bounds.left, bounds.top);
                    break;
                default:
                    point.set(bounds.right, bounds.top);
                    break;
            }

            cornerMatrices[index].setTranslate(point.x, point.y);
            cornerMatrices[index].preRotate(angle);

            // The edge matrix starts where the corner's path ends, mapped into bounds coordinates,
            // with the same rotation, so the edge leaves in the direction the corner finishes.
            tempPoints[0] = cornerPaths[index].endX;
            tempPoints[1] = cornerPaths[index].endY;
            cornerMatrices[index].mapPoints(tempPoints);
            edgeMatrices[index].reset();
            edgeMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
            edgeMatrices[index].preRotate(angle);
        }

        for (int index = 0; index < 4; index++) {
            ShapePath cornerShape = cornerPaths[index];
            cornerShape.getClass();

            tempPoints[0] = 0.0f;
            tempPoints[1] = cornerShape.startY;
            cornerMatrices[index].mapPoints(tempPoints);

            // The first corner's start begins the contour; each later start is reached by lineTo,
            // so any gap becomes a straight segment.
            if (index == 0) {
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }
            cornerPaths[index].applyToPath(cornerMatrices[index], path);
            if (pathListener != null) {
                // The listener copies the matrix and the operation list, because cornerMatrices
                // and cornerPaths are reused by the next call.
                pathListener.onCornerPathCreated(cornerPaths[index], cornerMatrices[index], index);
            }

            int nextIndex = (index + 1) % 4;

            tempPoints[0] = cornerPaths[index].endX;
            tempPoints[1] = cornerPaths[index].endY;
            cornerMatrices[index].mapPoints(tempPoints);

            tempEdgePoints[0] = 0.0f;
            tempEdgePoints[1] = cornerPaths[nextIndex].startY;
            cornerMatrices[nextIndex].mapPoints(tempEdgePoints);

            // The edge length is the gap from this corner's mapped end to the next corner's mapped
            // start, shortened by 0.001 and floored at 0. A gap of 50 gives 49.999, and a gap of
            // 0.0005 gives 0.
            float distance = (float) Math.hypot(
                    tempPoints[0] - tempEdgePoints[0],
                    tempPoints[1] - tempEdgePoints[1]);
            float length = Math.max(distance - 0.001f, 0.0f);

            tempPoints[0] = cornerPaths[index].endX;
            tempPoints[1] = cornerPaths[index].endY;
            cornerMatrices[index].mapPoints(tempPoints);

            if (index == 1 || index == 3) {
                Math.abs(bounds.centerX() - tempPoints[0]);
            } else {
                Math.abs(bounds.centerY() - tempPoints[1]);
            }
            ShapePath treatment = edgeTreatment;
            // The edge is a straight line of that length, starting at the origin with heading 270
            // degrees, and placed by the edge matrix.
            treatment.reset(0.0f, 0.0f, 270.0f, 0.0f);
            Object edge;
            switch (index) {
                case 1:
                    edge = shapeAppearance.getBottomEdge();
                    break;
                case 2:
                    edge = shapeAppearance.getLeftEdge();
                    break;
                case 3:
                    edge = shapeAppearance.getTopEdge();
                    break;
                default:
                    edge = shapeAppearance.getRightEdge();
                    break;
            }
            edge.getClass();
            treatment.lineTo(length, 0.0f);
            Path path2 = cornerPath;
            path2.reset();
            treatment.applyToPath(edgeMatrices[index], path2);


            // intersectsEdge intersects the path it is given in place, so the second check sees
            // only what the first left. An overlapping edge goes to edgePath, starting with a
            // moveTo at its mapped start, while other edges extend the main outline.
            if (edgeIntersectionCheck && (intersectsEdge(path2, index) || intersectsEdge(path2, nextIndex))) {
                path2.op(path2, interiorPath, Path.Op.DIFFERENCE);
                tempPoints[0] = 0.0f;
                tempPoints[1] = treatment.startY;
                edgeMatrices[index].mapPoints(tempPoints);
                edgePath.moveTo(tempPoints[0], tempPoints[1]);
                treatment.applyToPath(edgeMatrices[index], edgePath);
            } else {
                treatment.applyToPath(edgeMatrices[index], path);
            }
            if (pathListener != null) {
                pathListener.onEdgePathCreated(treatment, edgeMatrices[index], index);
            }
        }
        // edgePath is unioned only when one or more edges overlapped.
        path.close();
        edgePath.close();
        if (!edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }
    }

    /**
     * Places the corner path into intersectionPath with its matrix, then intersects edgePath with
     * it in place. It reports overlap exactly when the intersection's bounds are not empty, and a
     * zero-width or zero-height result counts as empty under RectF.isEmpty.
     */
    public final boolean intersectsEdge(Path edgePath, int cornerIndex) {
        intersectionPath.reset();
        cornerPaths[cornerIndex].applyToPath(cornerMatrices[cornerIndex], intersectionPath);
        RectF bounds = new RectF();
        edgePath.computeBounds(bounds, true);
        intersectionPath.computeBounds(bounds, true);
        edgePath.op(intersectionPath, Path.Op.INTERSECT);
        edgePath.computeBounds(bounds, true);
        return !bounds.isEmpty() || (bounds.width() > 1.0f && bounds.height() > 1.0f);
    }
}
