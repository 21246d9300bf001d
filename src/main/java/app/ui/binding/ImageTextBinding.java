/*
 * Declares an abstract data-binding holder for a row of one icon and two text views. The
 * constructor keeps the three views it is given and hands the root and binding component to the
 * base class. Subclasses implement setItem to bind an IndexViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.index.IndexViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public IndexViewModel item;

    public ImageTextBinding(
            DataBindingComponent bindingComponent, View root,
            ImageView icon,
            TextView title,
            TextView subtitle) {
        super(1, root, bindingComponent);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(IndexViewModel item);
}
