/*
 * Abstract binding base that holds a coordinator layout, an AppBarBinding, a content constraint
 * layout and a bottom linear layout. It leaves setting its PluginTab view model to subclasses
 * through setViewModel.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ui.plugin.PluginTab;

public abstract class CollapsingNavBaseBinding extends S1.s_2 {
    public final CoordinatorLayout coordinator;
    public final AppBarBinding appBar;
    public final ConstraintLayout contentLayout;
    public final LinearLayout bottomLayout;

    public PluginTab viewModel;

    public static final int INCLUDES;
    static {
        INCLUDES = 0;
    }

    /**
     * The bodyLayout and savedLayout arguments are stored as contentLayout and bottomLayout.
     */
    public CollapsingNavBaseBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinator, AppBarBinding appBar, ConstraintLayout bodyLayout, LinearLayout savedLayout) {
        super(2, root, bindingComponent);
        this.coordinator = coordinator;
        this.appBar = appBar;
        this.contentLayout = bodyLayout;
        this.bottomLayout = savedLayout;
    }

    public abstract void setViewModel(PluginTab viewModel);
}
