/*
 * Holds an image view and two text views for an ArticleViewModel. Subclasses implement setModel to
 * store the model and refresh the views, as ThumbnailBinding does.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.agenda2.ArticleViewModel;

public abstract class AvatarRowBinding extends S1.s_2 {
    public ArticleViewModel model;
    public final ImageView avatarView;
    public final TextView titleView;
    public final TextView subtitleView;

    public AvatarRowBinding(DataBindingComponent component, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(1, view, component);
        this.avatarView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setModel(ArticleViewModel articleViewModel);
}
