/*
 * Binds an article list controller to a layout that includes one fragment_magazine screen, passing
 * the controller down to that included binding. Setting the controller raises a dirty bit and
 * queues a rebind. executeBindings forwards the controller when needed and flushes the included
 * binding on every pass. Invalidation, pending checks and the lifecycle owner also reach the
 * included binding.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.view.View;

import app.articles.ArticleListController;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class MagazineFragmentBinding extends CellBaseBinding {

    /**
     * Two binding slots; layout index 0 places the included fragment_magazine at slot 1.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(2);
    /**
     * Bits: 0x1 the included binding reported a change, 0x2 controller replaced, 0x4 full
     * invalidation.
     */
    public long mDirtyFlags;

    static {
        INCLUDES.setIncludes(0, new String[] {"fragment_magazine"}, new int[] {1}, new int[] {R.layout.fragment_magazine});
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
        // 0x6 covers a new controller or a full invalidation. A change reported only by the
        // included binding (0x1) skips the hand-off and just flushes below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerView.setViewModel(jViewModel);
        }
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
            // 0x4 on its own is enough for the next pass to pass the controller to the included
            // binding again.
            mDirtyFlags = 0x4L;
        }
        this.headerView.invalidateAll();
        scheduleRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Slot 0 with fieldId 0 raises 0x1 and returns true; any other combination returns false.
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

    public MagazineFragmentBinding(DataBindingComponent bindingComponent, View root, GridScreenBinding pageScreen, View separator) {
        super(bindingComponent, root, pageScreen, separator);
    }
}
