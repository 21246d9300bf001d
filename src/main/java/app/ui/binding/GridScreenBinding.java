/*
 * Abstract base for the magazine screen's binding. It holds the grid, the coordinator, the
 * floating action button, the included nav bar binding and the refresh layout, and it keeps the
 * bound MagazineViewModel. inflate creates the binding from the fragment_magazine layout through
 * DataBindingUtil; subclasses decide how setViewModel stores the model and refreshes the views.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.magazine.paging.MagazineViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmetix.androidcore.grid.PagedGridView;

public abstract class GridScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FloatingActionButton fab;
    public final PagedGridView gridView;
    public final SwipeRefreshLayout refreshLayout;
    public MagazineViewModel mViewModel;
    public final CoordinatorLayout coordinator;
    public final AppBarBinding navBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public GridScreenBinding(DataBindingComponent bindingComponent, View root,
            PagedGridView gridView, CoordinatorLayout coordinator,
            FloatingActionButton fab, AppBarBinding navBar,
            SwipeRefreshLayout refreshLayout) {
        // Five observable-field slots are reserved; MagazineScreenBinding registers the model's
        // LiveData and the nav bar binding in slots 0 to 4.
        super(5, root, bindingComponent);
        this.gridView = gridView;
        this.coordinator = coordinator;
        this.fab = fab;
        this.navBar = navBar;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(MagazineViewModel viewModel);

    /** The bound view model, read back by the magazine's setup (binding.viewModel). */
    public final MagazineViewModel getViewModel() {
        return this.mViewModel;
    }

   public static GridScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false the inflated view is returned unattached, and root only supplies
      // layout parameters.
      return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_magazine, root, attachToRoot);
   }
}
