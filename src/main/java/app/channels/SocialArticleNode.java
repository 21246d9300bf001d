/*
 * Article cell for social posts: its cell type is SOCIAL, its title is the author name prefixed
 * with @, it has no picture of its own, and its view depends on the layout style.
 */
package app.channels;

import app.article.ArticleItem;
import app.article.CellType;
import app.article.FlexSocialBoxCell;
import app.article.FlexSocialPostCell;
import app.layout.card.BoxLayout;
import app.spacing.MagazineLayoutConfig;
import app.style.CardStyleResolver;
import com.renmetix.androidcore.engine.timeline.ArticleDetail;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class SocialArticleNode extends ArticleCell {
   public SocialArticleNode(ArticleDetail articleDetail, ContextNode parent) {
      super(articleDetail, parent);
      Intrinsics.checkNotNullParameter(articleDetail, "articleDetail");
      Intrinsics.checkNotNullParameter(parent, "parent");
   }

   @Override
   public final CellType getCellType() {
      return CellType.SOCIAL;
   }

   @Override
   public String getTitleText() {
      String name = this.articleDetail.getArticle().getAuthorName();
      // For author name news the title is @news; with no author name the title is null.
      return name != null ? "@".concat(name) : null;
   }

   public String getPicture() {
      return null;
   }

   @Override
   public ArticleItem createViewForItem(
      CardStyleResolver style, Map sourceAnchor, Function2 onChooseImage
   ) {
      // A magazine layout with mode ordinal 0 gives a social post cell, and a box layout gives a
      // social box cell only when useSocialRows is set; every other style or mode falls back to
      // ArticleCell's view.
      if (style instanceof MagazineLayoutConfig) {
         int mode = ContentSwitchMap.$EnumSwitchMapping$0[((MagazineLayoutConfig)style).getLayoutMode().ordinal()];
         if (mode != 1) {
            return super.createViewForItem(style, sourceAnchor, onChooseImage);
         } else {
            return new FlexSocialPostCell(this, sourceAnchor);
         }
      } else if (style instanceof BoxLayout) {
         return ((BoxLayout)style).useSocialRows ? (ArticleItem)(new FlexSocialBoxCell(this, sourceAnchor)) : super.createViewForItem(style, sourceAnchor, onChooseImage);
      } else {
         return super.createViewForItem(style, sourceAnchor, onChooseImage);
      }
   }

}
