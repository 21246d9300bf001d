/*
 * Abstract binding base that holds a search screen's app bar binding, paged rows view, search view
 * and swipe refresh layout, plus a TitledPageComponent view model for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmetix.androidcore.grid.PagedRowsView;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import app.birthdays.coroutines.TitledPageComponent;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final AppBarBinding appBarLayout2;
    public final PagedRowsView recyclerView;
    public final SearchView searchView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * This class never assigns it; only implementations of setViewModel can.
     */
    public TitledPageComponent viewModel;

    /**
     * Stores the four view references as given, without null checks.
     */
    public SearchBarBinding(DataBindingComponent dataBindingComponent, View view, AppBarBinding appBarBinding, PagedRowsView recyclerView, SearchView searchView, SwipeRefreshLayout swipeRefreshLayout) {
        super(4, view, dataBindingComponent);
        this.appBarLayout2 = appBarBinding;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    public abstract void setViewModel(TitledPageComponent viewModel);

    /** The header bar (appBarLayout2) under the name the birthdays setup reads it by (BirthdaysSetupCoroutine: headerBar.appBarLayout). */
    public final AppBarBinding getHeaderBar() {
        return this.appBarLayout2;
    }
}
