/*
 * Abstract data-binding base exposing a coordinator layout, an included app-bar binding and a
 * TableView, with a SettingsController variable that subclasses store and apply through
 * setViewModel.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmetix.androidcore.engine.table.TableView;

import app.dispatch.SettingsController;

public abstract class TableBindingBase extends S1.s_2 {
    public static final int LAYOUT_ID = 0;
    public SettingsController viewModel;
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarBinding collapsingNavbar;
    public final TableView tableView;

    public TableBindingBase(DataBindingComponent component, View root, CoordinatorLayout coordinatorLayout, AppBarBinding collapsingNavbar, TableView tableView) {
        super(2, root, component);
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingNavbar = collapsingNavbar;
        this.tableView = tableView;
    }

    public abstract void setViewModel(SettingsController controller);
}
