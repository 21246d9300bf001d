/*
 * Concrete article-list fragment binding that forwards its ArticleListController into the included
 * grid screen. The flags here cover only this level: bit 1 for the included binding, bit 2 for a
 * new item and bit 4 for a full rebind. Pending-work checks, rebinds and the lifecycle owner are
 * passed down to gridScreen as well.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import app.articles.ArticleListController;

public final class MagazineFragmentBinding2 extends BaseFragmentBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(2);
    public long dirtyFlags;

    static {
        String[] layouts = {"fragment_magazine"};
        // Registers the fragment_magazine include for the root at index 0, placed at binding index
        // 1.
        INCLUDES.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.fragment_magazine});
    }

    @Override
    public final void setItem(ArticleListController item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.i(2);
        this.s();
    }

    @Override
    public final void j() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ArticleListController controller = this.item;
        // The controller reaches the grid screen only on bits 2 or 4; bit 1 alone skips it.
        if ((dirty & 6L) != 0L) {
            this.gridScreen.setViewModel(controller);
        }

        // Called on every pass, including one where no bit here is set.
        this.gridScreen.k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included grid screen also counts as pending here.
        if (this.gridScreen.m()) {
            return true;
        }

        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        // The child is reset as well, before the final s call.
        this.gridScreen.n();
        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            GridScreenBinding binding = (GridScreenBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void w(LifecycleOwner owner) {
        super.w(owner);
        // The child gets the same owner after the superclass has handled it.
        this.gridScreen.w(owner);
    }

    @Override
    public final boolean y(int variableId, Object value) {
        if (2 == variableId) {
            this.setItem((ArticleListController) value);
            return true;
        }

        return false;
    }

    public MagazineFragmentBinding2(DataBindingComponent component, View view, GridScreenBinding gridScreen) {
        super(component, view, gridScreen);
    }
}
