/*
 * Holds a pull-to-refresh list's icon, message, action TextView and SwipeRefreshLayout as final
 * fields, plus a NavigationViewModel that subclasses assign in setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import S1.s_2;
import app.navigation2.NavigationViewModel;

public abstract class RefreshListBinding extends s_2 {

    public final ImageView icon;

    public final TextView message;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView action;

    public NavigationViewModel viewModel;

    /**
     * Each field is assigned once here from the views the caller passes; the superclass receives 2
     * with the root view and component.
     */
    public RefreshListBinding(DataBindingComponent component, View view, ImageView imageView, TextView textView, SwipeRefreshLayout swipeRefreshLayout, TextView textView2) {
        super(2, view, component);
        this.icon = imageView;
        this.message = textView;
        this.refreshLayout = swipeRefreshLayout;
        this.action = textView2;
    }

    public abstract void setViewModel(NavigationViewModel navigationViewModel);

}
