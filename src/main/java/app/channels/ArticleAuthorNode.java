/*
 * Presents an article under its author: the author's picture and display name are resolved once,
 * at construction. In a magazine layout whose mode has ordinal 0, it renders as a reporter post
 * cell instead of the social post cell its parent class would pick.
 */
package app.channels;

import app.article.ArticleItem;
import app.article.FlexReporterPostCell;
import app.i18n.StringKey;
import app.spacing.MagazineLayoutConfig;
import app.style.CardStyleResolver;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.timeline.ArticleDetail;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleAuthorNode extends SocialArticleNode {
   public final String picture;
   public final String name;

   public ArticleAuthorNode(ArticleDetail articleDetail, ContextNode parent) {
      super(articleDetail, parent);
      Intrinsics.checkNotNullParameter(articleDetail, "articleDetail");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The picture is null when the article detail has no author profile.
      Profile profile = articleDetail.getAuthorsProfile();
      String name = null;
      this.picture = profile != null ? profile.getPicture() : null;
      profile = articleDetail.getAuthorsProfile();
      if (profile != null) {
         name = profile.getFullName();
      }

      // The name falls back from the profile's full name to the article's author name, then to the
      // translated unknown-user text.
      if (name == null) {
         name = articleDetail.getArticle().getAuthorName();
         if (name == null) {
            name = this.getSessionState().translate(StringKey.UNKNOWN_USER);
         }
      }

      this.name = name;
   }

   @Override
   public final String getTitleText() {
      return this.name;
   }

   @Override
   public final String getPicture() {
      return this.picture;
   }

   @Override
   public final ArticleItem createViewForItem(
      CardStyleResolver style, Map sourceAnchor, Function2 onChooseImage
   ) {
      if (style instanceof MagazineLayoutConfig) {
         // CategorySwitchMap gives 1 only for layout mode ordinal 0; every other mode, and any
         // non-magazine style, goes to SocialArticleNode's choice.
         int mode = CategorySwitchMap.$EnumSwitchMapping$0[((MagazineLayoutConfig)style).getLayoutMode().ordinal()];
         if (mode == 1) {
            return new FlexReporterPostCell(this, sourceAnchor);
         }
      }

      return super.createViewForItem(style, sourceAnchor, onChooseImage);
   }

}
