/*
 * Abstract base holding an icon view, a title view and a subtitle view, together with the
 * NotificationCenterViewModel that subclasses store through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import app.notifications.center.NotificationCenterViewModel;

public abstract class BaseItemBinding extends ViewDataBinding {
    public NotificationCenterViewModel mItem;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public BaseItemBinding(DataBindingComponent bindingComponent, View root,
                           ImageView iconView, TextView titleView, TextView subtitleView
    ) {
        // Reserves one local observable slot that subclasses can register against and then handle
        // in their change callback.
        super(1, root, bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(NotificationCenterViewModel item);
}
