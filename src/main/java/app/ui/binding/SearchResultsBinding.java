/*
 * Holds the views of a search screen (paged rows, coordinator layout, included app bar, progress
 * bar and search view) plus the ThreadItemViewModel that subclasses set through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import app.bookmarks.work.ThreadItemViewModel;
import com.renmetix.androidcore.grid.PagedRowsView;

public abstract class SearchResultsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public ThreadItemViewModel viewModel;
    public final PagedRowsView rowsView;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Same object as toolbarLayout; the constructor assigns both from appBarLayout.
     */
    public final AppBarBinding toolbarBinding;
    /** The included app bar under the name LoadBookmarksFragmentCoroutine reads. */
    public final AppBarBinding toolbarLayout;
    public final ProgressBar progressBar;
    public final SearchView searchView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root, PagedRowsView rowsListGrid,
            CoordinatorLayout coordinatorLayout, AppBarBinding appBarLayout, ProgressBar progressBar,
            SearchView searchView) {
        // The fields are assigned only after super returns, so they are still null while the
        // parent constructor runs.
        super(4, root, bindingComponent);
        this.rowsView = rowsListGrid;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarBinding = appBarLayout;
        this.toolbarLayout = appBarLayout;
        this.progressBar = progressBar;
        this.searchView = searchView;
    }

    public abstract void setViewModel(ThreadItemViewModel viewModel);
}
