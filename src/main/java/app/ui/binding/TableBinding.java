/*
 * Declares the view references of a table screen (a container with a TableView, a swipe-refresh
 * layout and an included toolbar binding) as a base class whose concrete subclass binds a
 * NotificationCenterViewModel through setTableModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notifications.center.NotificationCenterViewModel;

import com.renmetix.androidcore.engine.table.TableView;

public abstract class TableBinding extends databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final FrameLayout tableContainer;
    public final TableView tableView;
    public final CoordinatorLayout rootLayout;
    public final AppBarBinding toolbar;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Not final, unlike the views, so the bound model can change after construction; the
     * constructor leaves it null.
     */
    public NotificationCenterViewModel tableModel;

    public TableBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                           CoordinatorLayout rootLayout, AppBarBinding toolbar,
                           FrameLayout tableContainer, TableView tableView,
                           SwipeRefreshLayout refreshLayout) {
        super(4, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tableContainer = tableContainer;
        this.tableView = tableView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setTableModel(NotificationCenterViewModel tableModel);

}
