/*
 * Turns the flexible article card into a social post card. createSocialStyle sits behind both
 * createFlexArticleStyle and createState, so socialStyle and the inherited flexStyle cast the same
 * state object. The author line depends on the source's raw type, and the toolbars are read from
 * the social style's byline lists. pictureUrl gives the avatar, and subclasses can override it.
 */
package app.article

import app.R
import app.article2.ArticleAction
import app.article2.ToolbarItem
import app.channels.SocialArticleNode
import app.content.style.BylineStyle as FlexArticleCellStyle
import app.content.style.SocialStyle as FlexSocialPostCellStyle
import app.style.CardStyleResolver
import kotlin.reflect.KProperty
import app.sources.RawSourceType

open class FlexSocialPostCell(
    context: SocialArticleNode,
    styleOverrides: Map<KProperty<Any>, Any>?
) : FlexArticleCell(context, styleOverrides, null) {

    override fun getLayoutId(): Int {
        return R.layout.list_item_social_post
    }

    protected val socialStyle: FlexSocialPostCellStyle
        get() = getState() as FlexSocialPostCellStyle

    protected open fun createSocialStyle(): FlexSocialPostCellStyle {
        return FlexSocialPostCellStyle(cellContext, styleMap)
    }

    override fun createFlexArticleStyle(): FlexArticleCellStyle {
        return createSocialStyle()
    }

    /**
     * Twitter sources show "@" plus the author name, or an empty string when there is none. Other
     * types use the parent's author flow, then the source when that is null.
     */
    override fun getAuthorFlow(): String? =
        when (RawSourceType.findByCode(cellContext.articleDetail.source.rawType)) {
            RawSourceType.TWITTER -> {
                if (article.authorName != null) "@${article.authorName}" else ""
            }
            else -> {
                super.authorFlow ?: sourceFlow
            }
        }

    /**
     * These overrides are final, so subclasses change the toolbar contents through the style's
     * byline lists rather than by overriding them again.
     */
    final override fun getTopActions(): ArrayList<ToolbarItem> {
        return eb.o_2.k0(socialStyle.bylineLeftItems)
            .filter { key: ArticleAction -> cellContext.canShowAction(key) }
            .map { key: ArticleAction -> buildActionItem(key) } as ArrayList<ToolbarItem>
    }

    final override fun getBottomActions(): ArrayList<ToolbarItem> {
        return eb.o_2.k0(socialStyle.bylineRightItems)
            .filter { key: ArticleAction -> cellContext.canShowAction(key) }
            .map { key: ArticleAction -> buildActionItem(key) } as ArrayList<ToolbarItem>
    }

    /**
     * This is null when the cell's context is not a SocialArticleNode, or when it has no picture.
     */
    open fun pictureUrl(): String? {
        return (cellContext as? SocialArticleNode)?.picture
    }

    override fun createState(): CardStyleResolver {
        return createSocialStyle()
    }



    // Members the social post binding (ArticleHeaderBinding) reads: the post text is the intro
    // text, the avatar the post's picture, item the article cell (item.content.getSource()).
    override fun getStyle(): FlexSocialPostCellStyle = socialStyle
    override fun getText(): String? = primaryText
    fun hasText(): Boolean = hasPrimaryText()
    fun getAvatarUrl(): String? = pictureUrl()
    /**
     * This exposes the cell context itself, which the binding reads the source through.
     */
    @JvmField val item: app.channels.ArticleCell = cellContext
}
