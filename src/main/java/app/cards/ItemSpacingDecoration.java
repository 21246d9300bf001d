package app.cards;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.DateConverter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item decoration with two modes set by the constructor used: 0 adds fixed horizontal gaps, 1 is
 * for calendar grids (Material's date picker; in ItemSpacingDecorationOtherVersionKinds, since nothing builds it).
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int mode;

    public ItemSpacingDecoration() {
        this.mode = 0;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(state, "state");
                // 42 dp on both sides, converted to pixels for the item's display.
                rect.left = DateConverter.dpToPx(view, 42);
                rect.right = DateConverter.dpToPx(view, 42);
                return;
            default:
                // Modes other than 0 keep the default offsets.
                super.getItemOffsets(rect, view, recyclerView, state);
                return;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView) {
        switch (this.mode) {
            default:
                return;
        }
    }
}
