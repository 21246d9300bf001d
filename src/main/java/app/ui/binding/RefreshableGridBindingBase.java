/*
 * Abstract base for the latest-reactions screen binding. It holds the coordinator, the included
 * app-bar header, the container, the grid and the refresh layout, along with the
 * LatestReactionsViewModel that subclasses store through setViewModel, which each subclass must
 * implement.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.reactions.LatestReactionsViewModel;

import com.renmetix.androidcore.grid.StandardGridView;

public abstract class RefreshableGridBindingBase extends S1.s_2 {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public LatestReactionsViewModel mViewModel;

  public final CoordinatorLayout coordinatorLayout;

  public final AppBarBinding header;

  public final FrameLayout container;

  public final StandardGridView grid;

  public final SwipeRefreshLayout refreshLayout;

  public RefreshableGridBindingBase(DataBindingComponent bindingComponent, View root,
      CoordinatorLayout coordinatorLayout, AppBarBinding header, FrameLayout container,
      StandardGridView grid, SwipeRefreshLayout refreshLayout) {
    // The 4 passed up matches the four local field ids, 0 to 3, that the subclass q() handles.
    super(4, root, bindingComponent);
    this.coordinatorLayout = coordinatorLayout;
    this.header = header;
    this.container = container;
    this.grid = grid;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(LatestReactionsViewModel viewModel);
}
