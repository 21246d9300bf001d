/*
 * Abstract binding for a conversation screen. It holds the included header and app bar bindings,
 * the root and coordinator layouts, a Compose view, a progress bar, the paged rows view and the
 * bound ConversationViewModel. Subclasses implement bindModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import com.renmetix.androidcore.grid.ReversePagedRowsView;

import app.conversation.ConversationViewModel;

public abstract class PagedRowsBinding2 extends ViewDataBinding {
   public static final int NO_FLAGS = 0;
   public final ImageCaptionBinding header;
   public final ConstraintLayout rootLayout;
   public final CoordinatorLayout coordinatorLayout;
   public final ComposeView composeView;
   public ConversationViewModel model;
   public final ProgressBar progressBar;
   public final ReversePagedRowsView rowsView;
   /** The rows view under the name the conversation screen code reads (Theme case scrolling to a message). */
   public final ReversePagedRowsView listView;
   public final AppBarBinding rowsController;

   /**
    * The arguments come in this order: header, root layout, coordinator, compose view, rows view,
    * app bar, progress bar. rowsView and listView both receive the same rows view instance.
    */
   public PagedRowsBinding2(DataBindingComponent var1, View var2, ImageCaptionBinding var3, ConstraintLayout var4, CoordinatorLayout var5, ComposeView var6, ReversePagedRowsView var7, AppBarBinding var8, ProgressBar var9) {
      super(5, var2, var1);
      this.header = var3;
      this.rootLayout = var4;
      this.coordinatorLayout = var5;
      this.composeView = var6;
      this.rowsView = var7;
      this.listView = var7;
      this.rowsController = var8;
      this.progressBar = var9;
   }

   public abstract void bindModel(ConversationViewModel var1);

   /** bindModel under the name the conversation screen's setup (ConversationFragmentSetup) calls. */
   public final void setViewModel(ConversationViewModel viewModel) {
      bindModel(viewModel);
   }
}
