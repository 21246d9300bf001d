/*
 * Decides whether a touch may grab a sheet's view, how far that view may move on each axis, and
 * which target state it settles into when let go. One instance serves a BottomSheetBehavior (kind
 * 0) or a SideSheetBehavior (kind 1). Each override switches on kind and casts the shared behavior
 * field to the matching class, so the kind given to the constructor must match the behavior's real
 * class or the cast throws. Movement and release results flow back into the behavior: position
 * changes go to v, or to q's margins and a.j, and releases end in F or u.
 */
package app.ui.sheet;

import app.actions.HandleSelectState;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import app.drag.TextBindingAdapters;
import app.behavior.SheetBehavior;

/**
 * Drag callback shared by bottom sheets (kind 0) and side sheets (kind 1).
 */
public final class SheetDragCallback extends TextBindingAdapters {
    /**
     * Value 0 selects the bottom-sheet branches. In most methods any other value takes the
     * side-sheet branch, but getViewHorizontalDragRange uses the side-sheet range only for exactly
     * 1.
     */
    public final int kind;
    public final SheetBehavior behavior;

    public SheetDragCallback(SheetBehavior behavior, int i) {
        super();
        this.kind = i;
        this.behavior = behavior;
    }

    @Override
    public final boolean tryCaptureView(View child, int i) {
        // Assigned inside the side-sheet condition below, so that branch reads p only once.
        Reference reference;
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                int i2 = bottomSheetBehavior.L;
                // No capture at all while L is 1 or a0 is set.
                if (i2 == 1 || bottomSheetBehavior.a0) {
                    return false;
                }
                // When L is 3 and the argument i equals Y, a view held in V that can still scroll
                // up (canScrollVertically(-1)) keeps the touch, and the sheet is not captured.
                if (i2 == 3 && bottomSheetBehavior.Y == i) {
                    Reference reference2 = bottomSheetBehavior.V;
                    View view = reference2 != null ? (View) reference2.get() : null;
                    if (view != null && view.canScrollVertically(-1)) {
                        return false;
                    }
                }
                System.currentTimeMillis();
                // Capture succeeds only for the exact view held in U. A cleared reference, or any
                // other child, returns false.
                Reference reference3 = bottomSheetBehavior.U;
                if (reference3 != null && reference3.get() == child) {
                    return true;
                }
                return false;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                int i3 = sideSheetBehavior.h;
                // Same rule for side sheets: refuse while h is 1 or p is null, otherwise capture
                // only the view p still holds.
                if (i3 == 1 || (reference = sideSheetBehavior.p) == null) {
                    return false;
                }
                return reference.get() == child;
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int i) {
        switch (this.kind) {
            case 0:
                // Bottom sheets never move sideways: the current left edge is returned whatever i
                // requests.
                return child.getLeft();
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                // The requested left i is passed to clamp with a.D() and a.C() as its bounds.
                return TextBindingAdapters.clamp(i, sideSheetBehavior.a.D(), sideSheetBehavior.a.C());
        }
    }

    @Override
    public final int clampViewPositionVertical(View child, int i) {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                // The requested top i is passed to clamp with y() and getViewVerticalDragRange()
                // as bounds, so the choice between T_2 and G made below also limits how low the
                // sheet can be dragged.
                return TextBindingAdapters.clamp(i, bottomSheetBehavior.y(), getViewVerticalDragRange());
            default:
                return child.getTop();
        }
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        switch (this.kind) {
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                // Horizontal range is the sum l + o; with l at 300 and o at 16 it is 316.
                return sideSheetBehavior.l + sideSheetBehavior.o;
            default:
                return super.getViewHorizontalDragRange(child);
        }
    }

    @Override
    public int getViewVerticalDragRange() {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                if (bottomSheetBehavior.I) {
                    return bottomSheetBehavior.T_2;
                }
                return bottomSheetBehavior.G;
            default:
                return super.getViewVerticalDragRange();
        }
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        switch (this.kind) {
            case 0:
                // Only drag state 1 matters here. The behavior is moved to state 1 through D (or s
                // for side sheets) only when K (or g) is set; every other state is ignored.
                if (i == 1) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                    if (bottomSheetBehavior.K) {
                        bottomSheetBehavior.D(1);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (i == 1) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                    if (sideSheetBehavior.g) {
                        sideSheetBehavior.s(1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int i, int i2) {
        switch (this.kind) {
            case 0:
                ((BottomSheetBehavior) this.behavior).v(i2);
                return;
            default:
                SheetBehavior sheetBehavior = this.behavior;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetBehavior;
                // If q still holds a view with margin params, a.W rewrites those margins from the
                // child's current left and right, and setLayoutParams applies them so the next
                // layout pass uses them.
                Reference reference = sideSheetBehavior.q;
                View view = reference != null ? (View) reference.get() : null;
                if (view != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    if (marginLayoutParams != null) {
                        ((SideSheetBehavior) sheetBehavior).a.W(marginLayoutParams, child.getLeft(), child.getRight());
                        view.setLayoutParams(marginLayoutParams);
                    }
                }
                // a.j receives the new left only when u has entries.
                Set set = sideSheetBehavior.u;
                if (!set.isEmpty()) {
                    sideSheetBehavior.a.j(i);
                    Iterator it = set.iterator();
                    if (it.hasNext()) {
                        throw HandleSelectState.unexpectedElement(it);
                    }
                }
                return;
        }
    }

    @Override
    public final void onViewReleased(View child, float f, float f2) {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                // 6 is the fallback target; the branches below may replace it with 3, 4 or 5
                // before F moves the child there. With an upward fling (f2 < 0), b gives 3;
                // otherwise the result is 3 only if the top is at or above E.
                int i2 = 6;
                if (f2 < 0.0f) {
                    if (bottomSheetBehavior.b) {
                        i2 = 3;
                    } else {
                        int top = child.getTop();
                        System.currentTimeMillis();
                        bottomSheetBehavior.getClass();
                        if (top <= bottomSheetBehavior.E) {
                            i2 = 3;
                        }
                    }
                } else if (bottomSheetBehavior.I && bottomSheetBehavior.E(child, f2)) {
                    if (Math.abs(f) >= Math.abs(f2) || f2 <= bottomSheetBehavior.d) {
                        int top2 = child.getTop();
                        int i3 = bottomSheetBehavior.T_2;
                        // Beyond the midpoint of y() and T_2 the target is 5; with y() at 100 and
                        // T_2 at 2000 the midpoint is 1050, so a top of 1100 gives 5.
                        if (top2 > (bottomSheetBehavior.y() + i3) / 2) {
                            i2 = 5;
                        } else if (bottomSheetBehavior.b || Math.abs(child.getTop() - bottomSheetBehavior.y()) < Math.abs(child.getTop() - bottomSheetBehavior.E)) {
                            i2 = 3;
                        }
                    } else {
                        i2 = 5;
                    }
                } else if (f2 == 0.0f || Math.abs(f) > Math.abs(f2)) {
                    int top3 = child.getTop();
                    if (bottomSheetBehavior.b) {
                        if (Math.abs(top3 - bottomSheetBehavior.D) < Math.abs(top3 - bottomSheetBehavior.G)) {
                            i2 = 3;
                        } else {
                            i2 = 4;
                        }
                    } else {
                        int i4 = bottomSheetBehavior.E;
                        if (top3 < i4) {
                            if (top3 < Math.abs(top3 - bottomSheetBehavior.G)) {
                                i2 = 3;
                            }
                        } else if (Math.abs(top3 - i4) >= Math.abs(top3 - bottomSheetBehavior.G)) {
                            i2 = 4;
                        }
                    }
                } else if (bottomSheetBehavior.b) {
                    i2 = 4;
                } else {
                    int top4 = child.getTop();
                    if (Math.abs(top4 - bottomSheetBehavior.E) >= Math.abs(top4 - bottomSheetBehavior.G)) {
                        i2 = 4;
                    }
                }
                bottomSheetBehavior.getClass();
                bottomSheetBehavior.F(child, i2, true);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                int i5;
                // Side sheet: a.J(f) alone gives 3. Otherwise, when a.S(child, f) is true, the
                // result is 5 if a.L(f, f2) or a.K(child) is true, and 3 if neither is.
                if (sideSheetBehavior.a.J(f)) {
                    i5 = 3;
                } else if (sideSheetBehavior.a.S(child, f)) {
                    if (!sideSheetBehavior.a.L(f, f2) && !sideSheetBehavior.a.K(child)) {
                        i5 = 3;
                    } else {
                        i5 = 5;
                    }
                } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
                    int left = child.getLeft();
                    if (Math.abs(left - sideSheetBehavior.a.A()) < Math.abs(left - sideSheetBehavior.a.B())) {
                        i5 = 3;
                    } else {
                        i5 = 5;
                    }
                } else {
                    i5 = 5;
                }
                sideSheetBehavior.u(child, i5, true);
                return;
        }
    }
}
