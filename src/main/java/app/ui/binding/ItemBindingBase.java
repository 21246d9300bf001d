/*
 * Abstract base binding that holds the image, subtitle and title views and the CommentsViewModel
 * that subclasses store through setViewModel.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import comments.CommentsViewModel;

public abstract class ItemBindingBase extends S1.s_2 {
  public CommentsViewModel mViewModel;

  public final ImageView image;

  public final TextView subtitle;

  public final TextView title;

  public ItemBindingBase(DataBindingComponent bindingComponent, View root, ImageView image, TextView subtitle,
      TextView title) {
    // The 1 passed up matches the single local field id, 0, that the subclass q() handles.
    super(1, root, bindingComponent);
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(CommentsViewModel viewModel);
}
