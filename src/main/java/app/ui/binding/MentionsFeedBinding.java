/*
 * Abstract holder for a comments screen. Its views are two paged grids, an included navbar
 * binding, a composer with a mentions text field and an avatar, a progress bar, an empty state, a
 * swipe refresh container and a footer. Some of these are exposed again under other getter names,
 * and setViewModel goes to the abstract setPresenter.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmetix.androidcore.grid.PagedGridView;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import comments.CommentsViewModel;

public abstract class MentionsFeedBinding extends S1.s_2 {
   public static final int DEFAULT_FLAGS = 0;
   public final AppBarBinding navbar;
   public final ConstraintLayout composer;
   public final CoordinatorLayout coordinator;

   /**
    * feedGrid and commentsGrid come from separate constructor arguments; getCommentsRecycler
    * returns commentsGrid, never feedGrid.
    */
   public final PagedGridView commentsGrid;
   public final PagedGridView feedGrid;
   public final ConstraintLayout emptyState;
   public CommentsViewModel presenter;
   public final SwipeRefreshLayout swipeRefresh;
   public final ProgressBar progress;

   public final ImageView avatar;
   public final MentionsEditText mentionsInput;
   public final View divider;
   public final View footer;

   public MentionsFeedBinding(DataBindingComponent bindingComponent, View root, PagedGridView feedGrid, CoordinatorLayout coordinator, MentionsEditText mentionsInput, AppBarBinding navbar, ConstraintLayout composer, ProgressBar progress, ImageView avatar, View divider, PagedGridView commentsGrid, ConstraintLayout emptyState, SwipeRefreshLayout
			swipeRefresh, View footer) {
      // presenter is not assigned here, so getViewModel returns null until a subclass or caller
      // sets it.
      super(8, root, bindingComponent);
      this.feedGrid = feedGrid;
      this.coordinator = coordinator;
      this.mentionsInput = mentionsInput;
      this.navbar = navbar;
      this.composer = composer;
      this.progress = progress;
      this.avatar = avatar;
      this.divider = divider;
      this.commentsGrid = commentsGrid;
      this.emptyState = emptyState;
      this.swipeRefresh = swipeRefresh;
      this.footer = footer;
   }

   public abstract void setPresenter(CommentsViewModel presenter);

   // The views and the bound view model under the names the comments screen's setup
   // (CommentsScreenInit) reads: the toolbar is the included navbar, the recycler the comments
   // grid, the input layout the composer.
   public final AppBarBinding getToolbar() {
      return this.navbar;
   }

   public final PagedGridView getCommentsRecycler() {
      return this.commentsGrid;
   }

   public final ConstraintLayout getCommentInputLayout() {
      return this.composer;
   }

   /**
    * Reads the field directly. No code in this class writes presenter, so the value is whatever
    * setPresenter's implementation or an outside caller stored.
    */
   public final CommentsViewModel getViewModel() {
      return this.presenter;
   }

   public final void setViewModel(CommentsViewModel viewModel) {
      setPresenter(viewModel);
   }
}
