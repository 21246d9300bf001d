/*
 * Abstract binding base that holds a container layout, a coordinator layout, an icon, an
 * AppBarBinding, a PagedRowsView and two text views, all fixed at construction. The
 * TelviVexViewModel field is left to subclasses, which set it through setViewModel.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmetix.androidcore.grid.PagedRowsView;

import app.telvivex.TelviVexViewModel;

public abstract class PagedRowsBaseBinding extends S1.s_2 {
    public final ConstraintLayout container;
    public final CoordinatorLayout coordinator;
    public final ImageView icon;
    public final AppBarBinding appBar;
    public final PagedRowsView rowsView;
    public final TextView titleView;
    public final TextView subtitleView;

    public TelviVexViewModel viewModel;

    public static final int INCLUDES;
    static {
        INCLUDES = 0;
    }

    public PagedRowsBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, CoordinatorLayout coordinator, ImageView icon, AppBarBinding appBar, PagedRowsView rowsView, TextView titleView, TextView subtitleView) {
        // Each view argument is stored unchanged in the field of the same role.
        super(4, root, bindingComponent);
        this.container = container;
        this.coordinator = coordinator;
        this.icon = icon;
        this.appBar = appBar;
        this.rowsView = rowsView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(TelviVexViewModel viewModel);

}
