/*
 * Handles swipes on RecyclerView rows. It allows only left swipes and no dragging, and passes a
 * finished swipe to the onSwiped callback. While a row moves, it draws a colored background and an
 * icon in the space the row uncovers. Rows whose view tag equals "swipeDisabled" get neither the
 * callback nor any drawing. Both drawables are created lazily by SwipeIconProvider and reused.
 */
package app.ui.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SwipeCallback extends SimpleCallback {
    public final Context context;
    public final int color;
    public final Function2 onSwiped;
    public final Lazy trashIcon;
    public final Lazy background;

    @Override
    public final boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Returning false refuses every move, so drag reordering never happens.
        return false;
    }

    @Override
    public final void onSwiped(ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The tag is compared by equality, so any other tag, or none, lets the callback run with
        // the holder and direction.
        if (Intrinsics.areEqual(viewHolder.itemView.getTag(), "swipeDisabled") ^ true) {
            this.onSwiped.invoke(viewHolder, direction);
        }

    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // For a tagged row nothing is drawn and super.onChildDraw isn't called, so the default
        // drawing of the moving row is skipped as well.
        if (!Intrinsics.areEqual(itemView.getTag(), "swipeDisabled")) {
            Drawable icon = (Drawable)this.trashIcon.getValue();
            if (icon != null) {
                // Centers the icon vertically: e.g. a 120 px row and a 48 px icon give margin 36,
                // so the icon spans top+36 to top+84; the same margin sets its inset from the
                // row's edge.
                int iconMargin = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                int top = itemView.getTop();
                int iconTop = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2 + top;
                int iconBottom = icon.getIntrinsicHeight() + iconTop;
                Lazy background = this.background;
                if (dX > 0.0F) {
                    int iconLeft = itemView.getLeft() + iconMargin;
                    icon.setBounds(icon.getIntrinsicWidth() + iconLeft, iconTop, itemView.getLeft() + iconMargin, iconBottom);
                    ((ColorDrawable)background.getValue()).setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int)dX, itemView.getBottom());
                } else if (dX < 0.0F) {
                    // Left swipe: the icon sits inside the right edge and the background runs from
                    // the row's moved edge to its right edge; e.g. right 1080 with dX -200 gives a
                    // background from 880 to 1080.
                    icon.setBounds(itemView.getRight() - iconMargin - icon.getIntrinsicWidth(), iconTop, itemView.getRight() - iconMargin, iconBottom);
                    ((ColorDrawable)background.getValue()).setBounds(itemView.getRight() + (int)dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                } else {
                    ((ColorDrawable)background.getValue()).setBounds(0, 0, 0, 0);
                }

                ((ColorDrawable)background.getValue()).draw(c);
                // The background is drawn first, so the icon shows on top of it.
                icon.draw(c);
            }

            // Still called when the icon is null, so the row keeps moving, only without any
            // background.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

    }

    public SwipeCallback(Context context, int color, Function2 onSwiped) {
        // Drag directions 0 and swipe directions 4, which is ItemTouchHelper.LEFT.
        super(0, 4);
        this.context = context;
        this.color = color;
        this.onSwiped = onSwiped;
        // Neither drawable is created until onChildDraw first needs it.
        this.trashIcon = LazyKt.lazy(new SwipeIconProvider(this, 0));
        this.background = LazyKt.lazy(new SwipeIconProvider(this, 1));
    }
}
