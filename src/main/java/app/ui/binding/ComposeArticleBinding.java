/*
 * Holds the views of a composed article cell layout, plus two bound variables, an edit style and
 * the post cell presenter, for a subclass to fill and bind. The constructor only stores the views
 * it receives; editStyle and postCell stay null until something else assigns them.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.grid.article.toolbar.ComposableEditArticleMenuButton;
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

import app.article.FlexReporterPostCell;
import app.content.style.SocialEditStyle;

public abstract class ComposeArticleBinding extends S1.s_2 {
   public final CircularImageView authorAvatarView;
   public final TextView headlineView;
   public final TextView summaryView;
   public final ImageView shareImageView;
   public final ImageView mediaImageView;
   public final View separatorView;
   public final View indicatorView;
   public final LinearLayout rootLayout;
   public final LinearLayout contentLayout;
   public final ComposableEditArticleMenuButton editMenuButton;
   public final ImageView photoIconView;
   public final ProgressBar progressBar;
   public final TextView dateView;
   public final TextView authorNameView;
   public final ComposeArticleToolbarView toolbarView;
   public SocialEditStyle editStyle;
   public FlexReporterPostCell postCell;

   public ComposeArticleBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, CircularImageView avatar, TextView authorView, ComposableEditArticleMenuButton menuButton, ComposeArticleToolbarView toolbar, LinearLayout headerRow, ImageView coverImage, ProgressBar progress, View dividerTop, LinearLayout footerRow, View dividerBottom, ImageView badgeIcon, TextView badgeText, ImageView moreIcon) {
      // Arguments are stored by position, and several parameter names differ from the fields they
      // fill. titleView goes to authorNameView, subtitleView to dateView, authorView to
      // headlineView, headerRow to contentLayout, footerRow to rootLayout, badgeText to
      // summaryView and moreIcon to photoIconView. Code that reads these views should go by the
      // field names.
      super(3, root, bindingComponent);
      this.authorNameView = titleView;
      this.dateView = subtitleView;
      this.authorAvatarView = avatar;
      this.headlineView = authorView;
      this.editMenuButton = menuButton;
      this.toolbarView = toolbar;
      this.contentLayout = headerRow;
      this.mediaImageView = coverImage;
      this.progressBar = progress;
      this.indicatorView = dividerTop;
      this.rootLayout = footerRow;
      this.separatorView = dividerBottom;
      this.shareImageView = badgeIcon;
      this.summaryView = badgeText;
      this.photoIconView = moreIcon;
   }
}
