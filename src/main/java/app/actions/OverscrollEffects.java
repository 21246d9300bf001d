/*
 * Creates and holds one EdgeEffect per side of a scrolling area; each getter builds its edge on
 * first use and tints it with the given colour. createEdgeEffect uses the platform factory on API
 * 31 and later and CompatEdgeEffect below it, and sizes the effect from the packed size when that
 * size is non-zero. isActive and hasDistance accept null and report false for an edge that was
 * never created.
 */
package app.actions;

import androidx.compose.foundation.gestures.Orientation;
import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;
import dimensions.Sizes;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    public long size;
    public EdgeEffect topEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;
    public EdgeEffect topEdgeCached;
    public EdgeEffect bottomEdgeCached;
    public EdgeEffect leftEdgeCached;
    public EdgeEffect rightEdgeCached;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    public static boolean isActive(EdgeEffect edge) {
        if (edge == null) return false;
        return !edge.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edge) {
        if (edge == null) return false;
        float distance = 0.0f;
        // The distance is only read on API 31 and later, so below that hasDistance always returns
        // false.
        if (Build.VERSION.SDK_INT >= 31) {
            distance = OptionChoice.getDistance(edge);
        }
        return distance != 0.0f;
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect newEdgeEffect;
        if (Build.VERSION.SDK_INT >= 31) {
            newEdgeEffect = OptionChoice.create(this.context);
        } else {
            newEdgeEffect = new CompatEdgeEffect(this.context);
        }
        newEdgeEffect.setColor(this.color);
        // size packs two 32-bit dimensions; horizontal edges take them swapped
        if (!Sizes.equal(this.size, 0L)) {
            // Top and bottom edges get the high half then the low half, and left and right edges
            // get them reversed. A packed 1080 and 200 gives setSize(1080, 200) vertically and
            // setSize(200, 1080) horizontally. A size of zero leaves the effect's default size.
            if (orientation == Orientation.Vertical) {
                newEdgeEffect.setSize((int) (this.size >> 32), (int) (this.size & 4294967295L));
            } else {
                newEdgeEffect.setSize((int) (this.size & 4294967295L), (int) (this.size >> 32));
            }
        }
        return newEdgeEffect;
    }

    public final EdgeEffect getBottomEdge() {
        if (this.bottomEdge == null) {
            this.bottomEdge = createEdgeEffect(Orientation.Vertical);
        }
        return this.bottomEdge;
    }

    public final EdgeEffect getLeftEdge() {
        if (this.leftEdge == null) {
            this.leftEdge = createEdgeEffect(Orientation.Horizontal);
        }
        return this.leftEdge;
    }

    public final EdgeEffect getRightEdge() {
        if (this.rightEdge == null) {
            this.rightEdge = createEdgeEffect(Orientation.Horizontal);
        }
        return this.rightEdge;
    }

    public final EdgeEffect getTopEdge() {
        if (this.topEdge == null) {
            this.topEdge = createEdgeEffect(Orientation.Vertical);
        }
        return this.topEdge;
    }
}
