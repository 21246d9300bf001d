/*
 * Binds an ObvaVexViewModel to a content screen by passing it to an included search list binding,
 * which does the drawing. Dirty bits in mDirtyFlags, guarded by the object lock, record a change
 * reported for local field 0 (0x1), a new model (0x2) and a full pass from n (0x4). j swaps the
 * bits to zero and forwards the model only when 0x6 is hit, but it always calls k on the search
 * list.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import app.obvavex.ObvaVexViewModel;

public final class ObvaVexItemBinding extends ContentBinding {
    /**
     * Two view slots; slot 0 includes people_finder_master as slot 1.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    public long mDirtyFlags;

    static {
        final String[] layouts = new String[] { "people_finder_master" };
        sIncludes.setIncludes(0, layouts, new int[] { 1 }, new int[] { R.layout.people_finder_master });
    }

    @Override
    public final void setModel(final ObvaVexViewModel obvaVexViewModel) {
        this.viewModel = obvaVexViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.i(2);
        this.s();
    }

    @Override
    public final void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ObvaVexViewModel obvaVexViewModel = this.viewModel;
        // Bit 0x1 alone skips setViewModel, but the nested binding still gets its k call below.
        if ((6L & dirtyFlags) != 0x0L) {
            this.searchListBinding.setViewModel(obvaVexViewModel);
        }
        this.searchListBinding.k();
    }

    @Override
    public final boolean m() {
        // Reports pending work when this binding has dirty bits or the search list binding reports
        // its own, checked in that order.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.searchListBinding.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Resets the nested binding along with this one before calling s.
        this.searchListBinding.n();
        this.s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId == 0) {
            final SearchListBinding searchListBinding = (SearchListBinding)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void w(final LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);
        this.searchListBinding.w(lifecycleOwner);
    }

    @Override
    public final boolean y(final int variableId, final Object value) {
        if (2 == variableId) {
            this.setModel((ObvaVexViewModel)value);
            return true;
        }
        return false;
    }

    public ObvaVexItemBinding(final DataBindingComponent bindingComponent, final View root,
            final SearchListBinding searchListBinding, final View separatorView) {
        super(bindingComponent, root, searchListBinding, separatorView);
    }
}
