/*
 * Binds an ObvaVexViewModel to a row made of an included search list and a separator view. When
 * the model is new or a full pass is forced, j forwards the model to the search list and colours
 * the separator with the style's separator colour; otherwise it only calls k on the search list.
 * Work is tracked as bits in mDirtyFlags under the object lock: setModel sets 0x2, q sets 0x1 for
 * local field 0, and n sets 0x4.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import app.obvavex.ObvaVexViewModel;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

public final class ObvaVexRowBinding extends ContentBinding {
    /**
     * Four view slots. The root includes people_finder_master at slot 2, and the view with id
     * nav_host_fragment is mapped to slot 3 through sViewsWithIds.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        final String[] layouts = new String[] { "people_finder_master" };
        sIncludes.setIncludes(0, layouts, new int[] { 2 }, new int[] { R.layout.people_finder_master });
        (sViewsWithIds = new SparseIntArray()).put(R.id.nav_host_fragment, 3);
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
        final long modelDirty = dirtyFlags & 0x6L;
        // Falls back to 0 when the model is null or createStyle returns null, and the separator is
        // then set to colour 0.
        int color = 0;
        if (modelDirty != 0L) {
            CardStyleResolver styleResolver;
            if (obvaVexViewModel != null) {
                // This binding keeps no resolver of its own, so createStyle is called again on
                // each pass that hits 0x6.
                styleResolver = obvaVexViewModel.createStyle();
            }
            else {
                styleResolver = null;
            }
            if (styleResolver != null) {
                color = styleResolver.getColor(ThemeColorKey.SEPARATOR_COLOR);
            }
        }
        if (modelDirty != 0L) {
            this.searchListBinding.setViewModel(obvaVexViewModel);
            // Takes the view first and the colour second, the reverse argument order of
            // BackgroundAdapters.setBackgroundColor in the navbar binding.
            StringBuilderHelper.setBackgroundColor(this.separatorView, color);
        }
        this.searchListBinding.k();
    }

    @Override
    public final boolean m() {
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
            // Overwrites any pending bits with 4, which the 0x6 test in j still catches.
            this.mDirtyFlags = 4L;
        }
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

    public ObvaVexRowBinding(final DataBindingComponent bindingComponent, final View root,
            final SearchListBinding searchListBinding, final View separatorView) {
        super(bindingComponent, root, searchListBinding, separatorView);
    }
}
