/*
 * Holds the views of a paged list screen as final fields filled once by the constructor: a
 * PagedRowsView, a swipe-refresh layout, a coordinator layout, a frame layout, a floating action
 * button and the included AppBarBinding header. The only bindable variable is a
 * ConversationListViewModel, set through the abstract setListModel.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.conversations.ConversationListViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmetix.androidcore.grid.PagedRowsView;

public abstract class PagedGridBinding extends S1.s_2 {
    public final PagedRowsView rowsView;

    public final SwipeRefreshLayout refreshLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final FrameLayout frameLayout;

    public ConversationListViewModel listModel;

    /**
     * The header is the included app bar's own binding, so its views are reached through it rather
     * than through fields here.
     */
    public final AppBarBinding headerBinding;

    public final FloatingActionButton fab;

    public PagedGridBinding(
        DataBindingComponent component,
        View container,
        PagedRowsView rowsView,
        CoordinatorLayout coordinatorLayout,
        FloatingActionButton fab,
        FrameLayout frameLayout,
        AppBarBinding headerBinding,
        SwipeRefreshLayout refreshLayout
    ) {
        super(3, container, component);

        this.rowsView = rowsView;
        this.coordinatorLayout = coordinatorLayout;
        this.fab = fab;
        this.frameLayout = frameLayout;
        this.headerBinding = headerBinding;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Concrete subclasses decide how the model is stored in listModel and pushed to the views;
     * this class only declares the setter.
     */
    public abstract void setListModel(ConversationListViewModel obj);
}
