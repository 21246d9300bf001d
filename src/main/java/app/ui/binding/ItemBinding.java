/*
 * Declares the abstract binding for a row with an icon and title and subtitle text views, holding
 * a public PluginTab model field that subclasses set through setItem.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ui.plugin.PluginTab;

public abstract class ItemBinding extends S1.s_2 {
    public PluginTab model;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public ItemBinding(DataBindingComponent bindingComponent, View root, ImageView icon, TextView title, TextView subtitle) {
        super(1, root, bindingComponent);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(PluginTab model);
}
