/*
 * Posts a settle step for one sheet onto its view's next animation frame, keeping the latest
 * requested target in targetState. The side-sheet constructor sets kind 1 with a SelectorRunnable,
 * and the bottom-sheet constructor sets kind 0 with a DispatchRunnable; both receive this
 * scheduler and 19. postSettle does nothing until the behavior's view reference (U or p) holds a
 * view. It then records the target and posts only when no post is pending. Nothing in this class
 * clears settlePosted, so it must be reset to false before postSettle can post again.
 */
package app.ui.sheet;

import app.messaging.SelectorRunnable;
import app.nativelib.DispatchRunnable;

import views.ViewCompatTags;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import app.behavior.SheetBehavior;

public final class SheetSettleScheduler {
    /**
     * Overwritten on every postSettle call that finds a view, so when several calls land before
     * the runnable runs, the last target wins.
     */
    public int targetState;
    /**
     * Set true when the runnable is posted; while true, further calls update targetState without
     * posting a duplicate.
     */
    public boolean settlePosted;
    public final int kind;
    public final SheetBehavior behavior;
    public final Runnable settleRunnable;

    public SheetSettleScheduler(SideSheetBehavior sideSheetBehavior) {
        this.kind = 1;
        this.behavior = sideSheetBehavior;
        this.settleRunnable = new SelectorRunnable(this, 19);
    }

    public SheetSettleScheduler(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 0;
        this.behavior = bottomSheetBehavior;
        this.settleRunnable = new DispatchRunnable(this, 19);
    }

    public final void postSettle(int i) {
        int i2 = this.kind;
        Runnable runnable = this.settleRunnable;
        SheetBehavior sheetBehavior = this.behavior;
        switch (i2) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetBehavior;
                Reference reference = bottomSheetBehavior.U;
                // With no attached view there is nowhere to post, so the request is dropped and
                // targetState keeps its old value.
                if (reference == null || reference.get() == null) {
                    return;
                }
                this.targetState = i;
                if (!this.settlePosted) {
                    View view = (View) bottomSheetBehavior.U.get();
                    DispatchRunnable dispatchRunnable = (DispatchRunnable) runnable;
                    WeakHashMap weakHashMap = ViewCompatTags.viewMap;
                    // postOnAnimation runs the runnable on the view's next animation frame, not
                    // immediately.
                    view.postOnAnimation(dispatchRunnable);
                    this.settlePosted = true;
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetBehavior;
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 == null || reference2.get() == null) {
                    return;
                }
                this.targetState = i;
                if (!this.settlePosted) {
                    View view2 = (View) sideSheetBehavior.p.get();
                    SelectorRunnable runnable2 = (SelectorRunnable) runnable;
                    WeakHashMap weakHashMap2 = ViewCompatTags.viewMap;
                    view2.postOnAnimation(runnable2);
                    this.settlePosted = true;
                    return;
                }
                return;
        }
    }
}
