package bindings;

import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import app.navigation2.NavigationViewModel;
import app.ui.binding.BottomNavBindingBase;

/**
 * The generated binding of layout fragment_content (ContentFragment's bottom-navigation host):
 * slots 1 bottom navigation, 2 content frame, 3 progress bar, and the view model as variable 2.
 * It observes the view model's refresh results (channelFlow, field 0), which load the tabs, and its
 * tabs (tabSelectionSource, field 1).
 * GUESS: the layout's expressions are not known; the bottom navigation's items take the tabs' titles (the items past
 * the tabs hide), and a tab list that arrives after the shown tab host
 * started finds that host on its start destination (DestinationStartFragment, which opens the tab's
 * screen from the tabs), and the start destination is opened again.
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
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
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
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 1L : 4L;
        }
        return true;
    }

    @Override
    public void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NavigationViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        z(0, viewModel.getChannelFlow());
        LiveData<List<tabs.IconImageResult>> tabs = viewModel.tabSelectionSource;
        z(1, tabs);
        List<tabs.IconImageResult> items = tabs.getValue();
        // The titles also when the view model is bound to a view remade over tabs it already holds (back from the
        // app lock): the tabs' value, read at registration, raises no change then.
        if ((dirtyFlags & 6L) != 0 && items != null && !items.isEmpty()) {
            Menu menu = bottomNavigation.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(i < items.size());
                if (i < items.size()) menu.getItem(i).setTitle(items.get(i).title);
            }
            if ((dirtyFlags & 4L) == 0) return;
            FragmentManager hosts = FragmentManager.findFragment(bottomNavigation).getChildFragmentManager();
            for (Fragment host : hosts.getFragments()) {
                if (host instanceof NavHostFragment && !host.isDetached() && host.getView() != null) {
                    NavController navController = ((NavHostFragment) host).getNavController();
                    int start = navController.getGraph().getStartDestinationId();
                    if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == start) {
                        navController.navigate(start, null, new NavOptions.Builder().setPopUpTo(start, true).build());
                    }
                }
            }
        }
    }
}
