/*
 * Binds an article list controller to a layout with an included fragment_magazine screen and a
 * divider view. On passes where the controller was replaced or everything was invalidated, it
 * hands the controller to the included binding and paints the divider with the style's separator
 * color. The included binding is flushed on every pass. Pending checks, invalidation and the
 * lifecycle owner also reach the included binding.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.util.SparseIntArray;
import android.view.View;

import app.articles.ArticleListController;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

public final class MagazineSeparatorBinding extends CellBaseBinding  {

    /**
     * Four binding slots: layout index 0 includes fragment_magazine at slot 2, and sViewsWithIds
     * puts the nav host fragment view at slot 3.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 the included binding changed, 0x2 controller replaced, 0x4 full invalidation.
     */
    public long mDirtyFlags;

    static {
        INCLUDES.setIncludes(0, new String[] {"fragment_magazine"}, new int[] {2}, new int[] {R.layout.fragment_magazine});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
    }

    @Override
    public final void setViewModel(ArticleListController ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        scheduleRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleListController jViewModel = viewModel;
        // 0x6 selects a new controller or a full invalidation, and both the color lookup and the
        // view updates below use this one mask.
        long changedFlags = dirtyFlags & 0x6L;
        int ListSeparatorColor;
        if (changedFlags != 0) {
            CardStyleResolver ListStyle;
            if (jViewModel != null) {
                ListStyle = jViewModel.style;
            } else {
                ListStyle = null;
            }
            if (ListStyle != null) {
                ListSeparatorColor = ListStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
            } else {
                // No controller or no style gives color 0, which as an ARGB int is fully
                // transparent and is applied to the divider unchanged.
                ListSeparatorColor = 0;
            }
        } else {
            ListSeparatorColor = 0;
        }
        if (changedFlags != 0) {
            this.headerView.setViewModel(jViewModel);
            StringBuilderHelper.setBackgroundColor(this.dividerView, ListSeparatorColor);
        }
        // This runs even when only bit 0x1 was set, so the included binding's own pending work is
        // still applied.
        this.headerView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs; 0x4 lies inside the 0x6 mask, so the next pass
            // repaints the divider and re-sends the controller.
            mDirtyFlags = 0x4L;
        }
        this.headerView.invalidateAll();
        scheduleRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            GridScreenBinding CellHeaderViewModel = (GridScreenBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ArticleListController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public MagazineSeparatorBinding(DataBindingComponent bindingComponent, View root, GridScreenBinding pageScreen, View separator) {
        super(bindingComponent, root, pageScreen, separator);
    }
}
