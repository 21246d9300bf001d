package app.cards;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.DateConverter;

import com.google.android.material.datepicker.k;
import com.google.android.material.datepicker.u_2;
import com.google.android.material.datepicker.w_2;

import tb.Intrinsics;

import u2.Y_2;
import u2.m0_2;

/**
 * Item decoration with two modes set by the constructor used: 0 adds fixed horizontal gaps, 1 is
 * for calendar grids.
 */
public final class ItemSpacingDecoration extends Y_2 {
    public final int mode;

    public ItemSpacingDecoration() {
        this.mode = 0;
    }

    @Override
    public void f(Rect rect, View view, RecyclerView recyclerView, m0_2 state) {
        switch (this.mode) {
            case 0:
                Intrinsics.g(rect, "outRect");
                Intrinsics.g(view, "view");
                Intrinsics.g(state, "state");
                // 42 dp on both sides, converted to pixels for the item's display.
                rect.left = DateConverter.dpToPx(view, 42);
                rect.right = DateConverter.dpToPx(view, 42);
                return;
            default:
                // Modes other than 0 keep the default offsets.
                super.f(rect, view, recyclerView, state);
                return;
        }
    }

    @Override
    public void g(Canvas canvas, RecyclerView recyclerView) {
        switch (this.mode) {
            case 1:
                // The grid branch runs only when both adapter and layout manager have the expected
                // types; otherwise nothing is drawn.
                if ((recyclerView.getAdapter() instanceof w_2) && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                    w_2 adapter = (w_2) recyclerView.getAdapter();
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    throw null;
                }
                return;
            default:
                return;
        }
    }

    public ItemSpacingDecoration(k calendar) {
        this.mode = 1;
        u_2.c(null);
        u_2.c(null);
    }
}
