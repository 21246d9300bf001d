/*
 * Abstract base for an image, title and subtitle layout bound to a ConversationListViewModel; it
 * holds the three views and the model, and leaves setViewModel and the flag handling to a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.conversations.ConversationListViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final TextView subtitleView;

    public final TextView titleView;
    public ConversationListViewModel mViewModel;

    public ImageTitleBinding(DataBindingComponent bindingComponent, View root, ImageView imageView,
            TextView titleView, TextView subtitleView) {
        // One observable-field slot, which ImageTextCardBinding uses for the conversation list
        // LiveData.
        super(1, root, bindingComponent);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(ConversationListViewModel viewModel);
}
