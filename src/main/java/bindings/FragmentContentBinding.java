package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.navigation2.NavigationViewModel;
import app.ui.binding.BottomNavBindingBase;

/**
 * The generated binding of layout fragment_content (ContentFragment's bottom-navigation host):
 * slots 1 bottom navigation, 2 content frame, 3 progress bar, and the view model as variable 2.
 * No expression of the layout is known, so a rebind only clears the dirty flags.
 */
public class FragmentContentBinding extends BottomNavBindingBase {
    public long mDirtyFlags = -1L;

    public FragmentContentBinding(View root) {
        this(root, mapBindings(root, 4, null, null));
    }

    private FragmentContentBinding(View root, Object[] bindings) {
        super(null, root, (BottomNavigationView) bindings[1], (FrameLayout) bindings[2], (ProgressBar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(NavigationViewModel navigationViewModel) {
        this.viewModel = navigationViewModel;
    }

    @Override
    public void n() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean m() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean y(int variableId, Object value) {
        if (variableId == 2) {
            setViewModel((NavigationViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
