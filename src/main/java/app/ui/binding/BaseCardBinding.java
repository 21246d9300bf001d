/*
 * Abstract binding base that keeps one ImageView and two TextViews, fixed at construction, next to
 * a public, mutable LatestReactionsViewModel field. Concrete subclasses must implement
 * setCardState to take a new state.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.reactions.LatestReactionsViewModel;

public abstract class BaseCardBinding extends S1.s_2 {

    public LatestReactionsViewModel pendingState;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;

    public BaseCardBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView icon, final TextView titleView, final TextView subtitleView) {
        // The views are stored only after the superclass constructor has run, so that constructor
        // cannot reach them.
        super(1, view, dataBindingComponent);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setCardState(final LatestReactionsViewModel p0);
}
