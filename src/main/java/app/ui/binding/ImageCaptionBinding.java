/*
 * Abstract holder for an action button, a thumbnail and two text views, with two bound variables:
 * a TrackedViewModel item and a BlockContentConfig caption. A subclass implements the setters for
 * both.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.events.TrackedViewModel;
import app.spacing.BlockContentConfig;

public abstract class ImageCaptionBinding extends S1.s_2 {
   public BlockContentConfig caption;
   public TrackedViewModel item;
   public final Button actionButton;
   public final TextView subtitleView;
   public final ImageView thumbnail;
   public final TextView titleView;

   /**
    * Only the views are stored here; item and caption stay null until the abstract setters run.
    */
   public ImageCaptionBinding(DataBindingComponent bindingComponent, View root, Button actionButton, ImageView thumbnail, TextView titleView, TextView subtitleView) {
      super(1, root, bindingComponent);
      this.actionButton = actionButton;
      this.thumbnail = thumbnail;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   public abstract void setCaption(BlockContentConfig caption);

   public abstract void setItem(TrackedViewModel item);

   /** setItem and setCaption under the names the conversation screen binding calls (ConversationFragmentBinding). */
   public final void setModel(TrackedViewModel model) {
      setItem(model);
   }

   /**
    * Forwards straight to setCaption, so either name can be used.
    */
   public final void setBlockContent(BlockContentConfig blockContent) {
      setCaption(blockContent);
   }
}
