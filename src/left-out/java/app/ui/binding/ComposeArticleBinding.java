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

/**
 * Base for a binding for a post compose cell, holding fifteen child views, a style and a
 * presenter; the subclass is expected to set the adapter and presenter.
 */
public abstract class ComposeArticleBinding extends S1.s_2 {
   public final CircularImageView avatar;
   public final TextView authorView;
   public final TextView badgeText;
   public final ImageView badgeIcon;
   public final ImageView coverImage;
   public final View dividerBottom;
   public final View dividerTop;
   public final LinearLayout footerRow;
   public final LinearLayout headerRow;
   public final ComposableEditArticleMenuButton menuButton;
   public final ImageView moreIcon;
   public final ProgressBar progress;
   public final TextView subtitleView;
   public final TextView titleView;
   public final ComposeArticleToolbarView toolbar;
   public SocialEditStyle adapter;
   public FlexReporterPostCell presenter;

   public ComposeArticleBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, CircularImageView avatar, TextView authorView, ComposableEditArticleMenuButton menuButton, ComposeArticleToolbarView toolbar, LinearLayout headerRow, ImageView coverImage, ProgressBar progress, View dividerTop, LinearLayout footerRow, View dividerBottom, ImageView badgeIcon, TextView badgeText, ImageView moreIcon) {
      // The 3 passed to the base is the observer slot count; each view is stored as it is given,
      // with no null check.
      super(3, root, bindingComponent);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.avatar = avatar;
      this.authorView = authorView;
      this.menuButton = menuButton;
      this.toolbar = toolbar;
      this.headerRow = headerRow;
      this.coverImage = coverImage;
      this.progress = progress;
      this.dividerTop = dividerTop;
      this.footerRow = footerRow;
      this.dividerBottom = dividerBottom;
      this.badgeIcon = badgeIcon;
      this.badgeText = badgeText;
      this.moreIcon = moreIcon;
   }
}
