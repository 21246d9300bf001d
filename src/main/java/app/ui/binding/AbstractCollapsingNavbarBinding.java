/*
 * Base for a binding that keeps a CoordinatorLayout, an included AppBarBinding and a TableView of
 * sections handed in by its subclass, plus a ProfileEditViewModel that the subclass's setViewModel
 * stores and the two getters return.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmetix.androidcore.engine.table.TableView;

import app.dispatch.ProfileEditViewModel;

public abstract class AbstractCollapsingNavbarBinding extends S1.s_2 {

    public static final int DEFAULT_INDEX;

    public final TableView mSectionsView;

    public ProfileEditViewModel mViewModel;

    public final CoordinatorLayout mCoordinator;

    public final AppBarBinding mIncludedBinding;

    static {
        DEFAULT_INDEX = 0;
    }

    public AbstractCollapsingNavbarBinding(DataBindingComponent dataBindingComponent, View view, CoordinatorLayout coordinatorLayout, AppBarBinding navBarBinding, TableView tableView) {
        super(3, view, dataBindingComponent);
        this.mCoordinator = coordinatorLayout;
        this.mIncludedBinding = navBarBinding;
        this.mSectionsView = tableView;
    }

    /**
     * CollapsingNavbarBinding6 stores the model in mViewModel, sets dirty bit 8 and later passes
     * the model on to the included app bar.
     */
    public abstract void setViewModel(ProfileEditViewModel profileEditViewModel);

    /** The bound view model, read back by the edit-profile setup (binding.viewModel). */
    public final ProfileEditViewModel getViewModel() {
        return this.mViewModel;
    }

    /** The included app bar under the name the edit-profile setup reads. */
    public final AppBarBinding getToolbarLayout() {
        return this.mIncludedBinding;
    }
}
