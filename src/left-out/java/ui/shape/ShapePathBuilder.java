package ui.shape;

import T2.G_2;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.ui.binding.X2_2;

import java.util.ArrayList;

import ui.shape.c_2;
import ui.shape.g_2;
import ui.shape.k;
import ui.shape.n_2;
import ui.shape.t_2;
import ui.shape.u_2;

/**
 * Builds the outline of a shape from its four corners and the edges between them,
 * optionally handing each piece to a listener.
 */
public final class ShapePathBuilder {
    public final Path edgePath = new Path();
    public final Path interiorPath = new Path();
    public final u_2 edgeTreatment = new u_2();

    /**
     * ShapePath used to draw the corners.
     */
    public final u_2[] cornerPaths = new u_2[4];

    /**
     * The Matrix that can be used to transform the corresponding cornerPaths for drawing.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];

    /**
     * The Matrix that can be used to transform the edge following the corresponding corner for drawing.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];

    /**
     * Scratch buffers reused on every call so that building a path allocates nothing per corner or
     * edge.
     */
    public final PointF tempPoint = new PointF();
    public final float[] tempPoints = new float[2];
    public final float[] tempEdgePoints = new float[2];
    public final Path cornerPath = new Path();
    public final Path intersectionPath = new Path();

    public final boolean edgeIntersectionCheck = true;

    public ShapePathBuilder() {

        for (int i = 0; i < 4; i++) {
            cornerPaths[i] = new u_2();
            cornerMatrices[i] = new Matrix();
            edgeMatrices[i] = new Matrix();
        }
    }


    /**
     * Rewinds and refills path, so the caller's previous contents are lost. Corners are visited
     * clockwise from the top-right: 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left. When
     * pathListener is set, every corner and edge is also handed over as a copy.
     */
    public final void getShapePath(
            k shapeAppearance,
            float interpolation,
            RectF bounds,
            X2_2 pathListener,
            Path path) {
        path.rewind();
        edgePath.rewind();
        interiorPath.rewind();
        // The bounds rectangle is the interior that edges crossing a corner are cut against.
        interiorPath.addRect(bounds, Path.Direction.CW);

        for (int index = 0; index < 4; index++) {
            c_2 corner;
            G_2 edge;
            switch (index) {
                case 1:
                    corner = shapeAppearance.g;
                    break;
                case 2:
                    corner = shapeAppearance.h;
                    break;
                case 3:
                    corner = shapeAppearance.e;
                    break;
                default:
                    corner = shapeAppearance.f;
                    break;
            }
            switch (index) {
                case 1:
                    edge = shapeAppearance.c;
                    break;
                case 2:
                    edge = shapeAppearance.d;
                    break;
                case 3:
                    edge = shapeAppearance.a;
                    break;
                default:
                    edge = shapeAppearance.b;
                    break;
            }
            u_2 shapePath = cornerPaths[index];
            edge.getClass();
            edge.v(
                    shapePath, interpolation, corner.a(bounds));
            // The rotation turns each corner's local frame to face its position: index 0 gets 90,
            // 1 gets 180, 2 gets 270 and 3 gets 0 degrees.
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

            // The edge frame starts where the corner path ends, mapped into bounds coordinates,
            // and shares the corner's rotation.
            tempPoints[0] = cornerPaths[index].b;
            tempPoints[1] = cornerPaths[index].c;
            cornerMatrices[index].mapPoints(tempPoints);
            edgeMatrices[index].reset();
            edgeMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
            edgeMatrices[index].preRotate(angle);
        }

        // The first loop must finish first: each edge needs the next corner's matrix, and corner
        // 3's edge wraps round to corner 0.
        for (int index = 0; index < 4; index++) {
            u_2 cornerShape = cornerPaths[index];
            cornerShape.getClass();

            tempPoints[0] = 0.0f;
            tempPoints[1] = cornerShape.a;
            cornerMatrices[index].mapPoints(tempPoints);

            // Only the first corner starts a new contour. Later corners join with a straight line
            // from the previous edge's end.
            if (index == 0) {
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }
            cornerPaths[index].b(cornerMatrices[index], path);
            if (pathListener != null) {
                u_2 pathNew = cornerPaths[index];
                Matrix matrix = cornerMatrices[index];

                // The listener copies the matrix and the operation list, because cornerMatrices
                // and cornerPaths are reused by the next call. Bits 0 to 3 of o are corners and 4
                // to 7 are edges.
                g_2 pollType = (g_2) pathListener.m;
                pollType.o.set(index, false);
                t_2[] operations = pollType.m;
                pathNew.a(pathNew.e);
                Matrix matrix1 = new Matrix(matrix);
                ArrayList list = new ArrayList(pathNew.g);
                operations[index] = new n_2(list, matrix1);
            }

            int nextIndex = (index + 1) % 4;

            tempPoints[0] = cornerPaths[index].b;
            tempPoints[1] = cornerPaths[index].c;
            cornerMatrices[index].mapPoints(tempPoints);

            tempEdgePoints[0] = 0.0f;
            tempEdgePoints[1] = cornerPaths[nextIndex].a;
            cornerMatrices[nextIndex].mapPoints(tempEdgePoints);

            float distance = (float) Math.hypot(
                    tempPoints[0] - tempEdgePoints[0],
                    tempPoints[1] - tempEdgePoints[1]);
            // The gap is shortened slightly and never goes below zero. A gap of 10 gives 9.999,
            // and corners that meet exactly give 0 rather than -0.001.
            float length = Math.max(distance - 0.001f, 0.0f);

            tempPoints[0] = cornerPaths[index].b;
            tempPoints[1] = cornerPaths[index].c;
            cornerMatrices[index].mapPoints(tempPoints);

            if (index == 1 || index == 3) {
                Math.abs(bounds.centerX() - tempPoints[0]);
            } else {
                Math.abs(bounds.centerY() - tempPoints[1]);
            }
            u_2 treatment = edgeTreatment;
            treatment.d(0.0f, 270.0f, 0.0f);
            Object edge;
            switch (index) {
                case 1:
                    edge = shapeAppearance.k;
                    break;
                case 2:
                    edge = shapeAppearance.l;
                    break;
                case 3:
                    edge = shapeAppearance.i;
                    break;
                default:
                    edge = shapeAppearance.j_2;
                    break;
            }
            edge.getClass();
            treatment.c(length, 0.0f);
            Path path2 = cornerPath;
            path2.reset();
            treatment.b(edgeMatrices[index], path2);


            // An edge overlapping either neighbouring corner is drawn into edgePath and merged at
            // the end. Otherwise it is appended straight onto the outline.
            if (edgeIntersectionCheck && (intersectsEdge(path2, index) || intersectsEdge(path2, nextIndex))) {
                path2.op(path2, interiorPath, Path.Op.DIFFERENCE);
                tempPoints[0] = 0.0f;
                tempPoints[1] = treatment.a;
                edgeMatrices[index].mapPoints(tempPoints);
                // edgePath is a separate path, so each edge routed there needs its own start
                // point.
                edgePath.moveTo(tempPoints[0], tempPoints[1]);
                treatment.b(edgeMatrices[index], edgePath);
            } else {
                treatment.b(edgeMatrices[index], path);
            }
            if (pathListener != null) {
                Matrix matrix = edgeMatrices[index];

                g_2 pollType = (g_2) pathListener.m;
                pollType.o.set(index + 4, false);
                t_2[] operations = pollType.n;
                treatment.a(treatment.e);
                Matrix matrix1 = new Matrix(matrix);
                ArrayList list = new ArrayList(treatment.g);
                operations[index] = new n_2(list, matrix1);
            }
        }
        path.close();
        edgePath.close();
        // The union runs only when at least one edge was routed into edgePath.
        if (!edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }
    }

    /**
     * Clears and refills both intersectionPath and the given path, which is left holding only the
     * intersection.
     */
    public final boolean intersectsEdge(Path edgePath, int cornerIndex) {
        intersectionPath.reset();
        cornerPaths[cornerIndex].b(cornerMatrices[cornerIndex], intersectionPath);
        RectF bounds = new RectF();
        edgePath.computeBounds(bounds, true);
        intersectionPath.computeBounds(bounds, true);
        edgePath.op(intersectionPath, Path.Op.INTERSECT);
        edgePath.computeBounds(bounds, true);
        return !bounds.isEmpty() || (bounds.width() > 1.0f && bounds.height() > 1.0f);
    }
}
