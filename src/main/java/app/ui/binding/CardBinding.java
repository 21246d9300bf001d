/*
 * Abstract binding base for a card layout with a text view, a divider and a constraint container;
 * a subclass binds a ContextState view model through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import state.ContextState;

public abstract class CardBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final View divider;
    public final TextView textView;
    public ContextState mViewModel;

    public CardBinding(DataBindingComponent bindingComponent, View root, TextView textView,
            View divider, ConstraintLayout container) {
        // Reserves one observable-field slot for the subclass's registrations.
        super(1, root, bindingComponent);
        this.textView = textView;
        this.divider = divider;
        this.container = container;
    }

    public abstract void setViewModel(ContextState viewModel);
}
