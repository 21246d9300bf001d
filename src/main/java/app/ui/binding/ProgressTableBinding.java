/*
 * Holds the views of a table screen (a coordinator layout, an included app bar binding, a progress
 * bar and a TableView) together with its TableViewModel. getModel, setModel and getToolbarLayout
 * are aliases over these members. setModel forwards to the abstract setViewModel that subclasses
 * implement, and getToolbarLayout returns the emptyStateView field.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmetix.androidcore.engine.table.TableView;

import app.dispatch.TableViewModel;

public abstract class ProgressTableBinding extends S1.s_2 {
    public static final int DEFAULT_VALUE;
    public TableViewModel viewModel;
    public final CoordinatorLayout coordinatorView;
    /**
     * Despite its name, this field holds the included AppBarBinding, which getToolbarLayout
     * returns.
     */
    public final AppBarBinding emptyStateView;
    public final ProgressBar progressView;
    public final TableView tableView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressTableBinding(DataBindingComponent component, View view, CoordinatorLayout coordinatorLayout, AppBarBinding navBarBinding, ProgressBar progressBar, TableView tableView2) {
        super(3, view, component);
        this.coordinatorView = coordinatorLayout;
        this.emptyStateView = navBarBinding;
        this.progressView = progressBar;
        this.tableView = tableView2;
    }

    public abstract void setViewModel(TableViewModel tableViewModel);

    /** The bound model under the name BasicTableSetup uses (binding.model). */
    public TableViewModel getModel() {
        return this.viewModel;
    }

    public void setModel(TableViewModel model) {
        // Routing through setViewModel lets a subclass's implementation react to the new model,
        // which assigning the viewModel field directly would bypass.
        setViewModel(model);
    }

    /** The included collapsing app bar (BasicTableSetup's binding.toolbarLayout). */
    public AppBarBinding getToolbarLayout() {
        return this.emptyStateView;
    }
}
