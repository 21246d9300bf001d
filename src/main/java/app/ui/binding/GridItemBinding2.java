/*
 * Base binding for a grid item that holds one image view and two text views, built once from a
 * root view and component; binding a ThreadItemViewModel through setViewModel is left to each
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import app.bookmarks.work.ThreadItemViewModel;

public abstract class GridItemBinding2 extends ViewDataBinding {
    public ThreadItemViewModel viewModel;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public GridItemBinding2(DataBindingComponent bindingComponent, View view, ImageView imageView, TextView titleView, TextView subtitleView) {
        super(2, view, bindingComponent);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(ThreadItemViewModel viewModel);
}
