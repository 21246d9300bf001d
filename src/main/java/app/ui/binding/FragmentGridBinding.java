/*
 * Abstract binding for a grid screen that holds the grid view, a coordinator layout, a nested
 * AppBarBinding, a swipe-refresh layout and the current IndexViewModel. The static inflate builds
 * it from the fragment_index layout through DataBindingUtil. getViewModel and setViewModel alias
 * uiState, and the setter goes through the abstract setUiState so the subclass observes every
 * assignment.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.index.IndexViewModel;
import com.renmetix.androidcore.grid.StandardGridView;

public abstract class FragmentGridBinding extends S1.s_2 {

    public static final int ROOT_INDEX;
    public IndexViewModel uiState;
    public final StandardGridView gridView;
    public final CoordinatorLayout refreshContainer;
    public final AppBarBinding appBar;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        ROOT_INDEX = 0;
    }

    public FragmentGridBinding(final DataBindingComponent dataBindingComponent, final View view, final StandardGridView gridView, final CoordinatorLayout refreshContainer, final AppBarBinding appBar, final SwipeRefreshLayout swipeRefresh) {
        super(3, view, dataBindingComponent);
        this.gridView = gridView;
        this.refreshContainer = refreshContainer;
        this.appBar = appBar;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setUiState(final IndexViewModel p0);

   /**
    * The generic result of DataBindingUtil.inflate is cast implicitly, so fragment_index must
    * produce a FragmentGridBinding subclass or a ClassCastException follows.
    */
   public static FragmentGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_index, root, attachToRoot);
   }

   /** The bound index model under the name IndexFragment binds it by. */
   public IndexViewModel getViewModel() {
      return uiState;
   }

   public void setViewModel(IndexViewModel viewModel) {
      setUiState(viewModel);
   }
}
