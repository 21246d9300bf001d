/*
 * Builds an article card's two toolbars from action lists set in its byline style, and hands the
 * card's texts and media to the cell bindings. The style comes from createState, which calls the
 * overridable createFlexArticleStyle, and flexStyle casts getState() back to that style type. Each
 * toolbar list is filtered through cellContext.canShowAction and the remaining keys are turned
 * into ToolbarItems by buildActionItem. The visibility checks apply the same filter to the same
 * lists without building any items, so a toolbar counts as visible exactly when it would hold at
 * least one item.
 */
package app.article

import app.R
import app.article2.ArticleAction
import app.article2.ArticleToolbarProperties
import app.article2.IconButtonItem
import app.article2.LabelItem
import app.article2.ToggleItem
import app.article2.ToolbarItem
import app.channels.ArticleCell
import app.channels.MiscNode
import app.content.style.BylineStyle as FlexArticleCellStyle
import app.feature.FeatureMode
import app.feature.ModeFeature
import app.style.CardStyleResolver
import app.style.IconType
import app.style.LocalImageResource
import app.style.ThemeColorKey
import kotlin.reflect.KProperty

open class FlexArticleCell(
    context: ArticleCell,
    styleOverrides: Map<KProperty<Any>, Any>?,
    previousItem: ((Any?, Any?) -> Any?)?
) : ArticleItem(context, styleOverrides, previousItem) {
    /** The article's cell (ArticleItem's context) under the name the Java subclasses (CarouselItem) build their styles from. */
    @JvmField val articleContext: ArticleCell = context

    /** The same cell under the name BulletinSummaryItem builds its compact style from. */
    @JvmField val context4: ArticleCell = context

    override fun getLayoutId(): Int {
        return R.layout.cell_flex_article
    }

    override fun createState(): CardStyleResolver {
        return createFlexArticleStyle()
    }

    /**
     * This cast throws if an override of createState or createFlexArticleStyle returns a resolver
     * that is not this byline style type.
     */
    protected val flexStyle: FlexArticleCellStyle
        get() = getState() as FlexArticleCellStyle

    protected open fun createFlexArticleStyle(): FlexArticleCellStyle {
        return FlexArticleCellStyle(cellContext, styleMap)
    }


    fun buildActionItem(
        key: ArticleAction
    ): ToolbarItem {
        // The when is the returned value and has no else branch, so any new ArticleAction value
        // needs a branch of its own here.
        return when (key) {
            ArticleAction.SHARE -> {
                IconButtonItem(
                    icon = IconType.SHARE.toImagePheData(),
                    action = key
                )
            }
            // LIKE keeps its key only in CLASSIC mode and becomes LIKE_MODERN in every other mode;
            // the cast throws if menuLazy does not hold a ModeFeature.
            ArticleAction.LIKE -> {
                ToggleItem(
                    iconType = IconType.LIKE,
                    key = if ((cellContext.menuLazy.value as ModeFeature).mode == FeatureMode.CLASSIC)
                        ArticleAction.LIKE
                    else
                        ArticleAction.LIKE_MODERN,
                )
            }
            // Both arms yield LIKE_MODERN, since key is already LIKE_MODERN here, so this branch
            // gives LIKE_MODERN in every mode.
            ArticleAction.LIKE_MODERN -> {
                ToggleItem(
                    iconType = IconType.LIKE,
                    key = if ((cellContext.menuLazy.value as ModeFeature).mode == FeatureMode.CLASSIC)
                        key
                    else
                        ArticleAction.LIKE_MODERN
                )
            }
            ArticleAction.BOOKMARK -> {
                ToggleItem(
                    iconType = IconType.ADD_TO_BOOKMARKS,
                    key = ArticleAction.BOOKMARK
                )
            }
            ArticleAction.COMMENTS -> {
                IconButtonItem(
                    icon = IconType.COMMENTS.toImagePheData(),
                    action = key
                )
            }
            ArticleAction.CONTEXT_MENU -> {
                IconButtonItem(
                    icon = IconType.MORE_VERTICAL.toImagePheData(),
                    action = key
                )
            }
            // A null author flow gives an empty label rather than dropping the item.
            ArticleAction.ARTICLE_TYPE -> {
                LabelItem(
                    text = authorFlow ?: "",
                    key = key
                )
            }
            // The icon name comes from the header node's SOURCE_ICON entry. A channel image for
            // the current icon set is tried first, then a built-in IconType of that name. With no
            // name, or no match for it, the source is shown as a plain label.
            ArticleAction.ARTICLE_SOURCE -> {
                val headerNode = cellContext.headerLazy.value as MiscNode

                // channel specific image first, built-in icon as fallback
                val iconId: LocalImageResource? = headerNode.getString(ThemeColorKey.SOURCE_ICON)?.let { name ->
                    cellContext.channelData.findImage(name, cellContext.localeSettings.iconSet)
                        ?: IconType.fromName(name)?.toImagePheData()
                }
                if (iconId != null) {
                    IconButtonItem(
                        icon = iconId,
                        text = sourceFlow ?: "",
                        action = key
                    )
                } else {
                    LabelItem(
                        text = sourceFlow ?: "",
                        key = key
                    )
                }

            }
            // The author entry shows secondaryText, which subclasses can override (the reporter
            // cell, for example, appends the source).
            ArticleAction.ARTICLE_AUTHOR -> {
                LabelItem(
                    text = secondaryText,
                    key = key
                )
            }
            ArticleAction.EDIT -> {
                IconButtonItem(
                    icon = IconType.EDIT.toImagePheData(),
                    action = key
                )
            }
        }
    }

    /**
     * Filtering comes before mapping, so hidden actions are never built, and the style's order of
     * the keys is kept.
     */
    protected open fun getTopActions(): ArrayList<ToolbarItem> {
        return eb.o_2.k0(flexStyle.bylineLeftItems)
            .filter { key: ArticleAction -> cellContext.canShowAction(key) }
            .map { key: ArticleAction -> buildActionItem(key) } as ArrayList<ToolbarItem>
    }

    protected open fun getBottomActions(): ArrayList<ToolbarItem> {
        return eb.o_2.k0(flexStyle.bylineRightItems)
            .filter { key: ArticleAction -> cellContext.canShowAction(key) }
            .map { key: ArticleAction -> buildActionItem(key) } as ArrayList<ToolbarItem>
    }
    /**
     * The pair is (top, bottom): the byline's left items come first and its right items second.
     */
    fun buildActionBar(): ArticleToolbarProperties {
        return ArticleToolbarProperties(
            cellContext,
            Pair(getTopActions(), getBottomActions()),
            flexStyle
        )
    }

    /**
     * The theme's lists are only replaced when parsing gives null, and an empty list stays empty.
     * With no left entry, for example, the defaults are COMMENTS then LIKE, and if canShowAction
     * refuses COMMENTS the left side holds only the LIKE toggle.
     */
    fun buildBarItems(): ArticleToolbarProperties {

        val bottomBarLeft = flexStyle.parseActionList(ThemeColorKey.BOTTOM_BAR_LEFT_ITEMS)
            ?: listOf(ArticleAction.COMMENTS, ArticleAction.LIKE)

        val bottomLeftActionItems = eb.o_2.k0(bottomBarLeft)
            .filter { key: ArticleAction -> cellContext.canShowAction(key) }
            .map { key: ArticleAction -> buildActionItem(key) } as ArrayList<ToolbarItem>

        val bottomBarRight = flexStyle.parseActionList(ThemeColorKey.BOTTOM_BAR_RIGHT_ITEMS)
            ?: listOf(ArticleAction.SHARE, ArticleAction.BOOKMARK)

        val bottomRightActionItems = eb.o_2.k0(bottomBarRight)
            .filter { key: ArticleAction -> cellContext.canShowAction(key) }
            .map { key: ArticleAction -> buildActionItem(key) } as ArrayList<ToolbarItem>

        return ArticleToolbarProperties(
            cellContext,
            Pair(bottomLeftActionItems, bottomRightActionItems),
            flexStyle
        )
    }

    /**
     * This has to match the filtering in getTopActions and getBottomActions, or the bar could be
     * shown empty or hidden while it has items.
     */
    fun hasVisibleActions(): Boolean {
        return flexStyle.bylineLeftItems
            .plus(flexStyle.bylineRightItems)
            .any { key: ArticleAction ->
                cellContext.canShowAction(key)}
    }


    /**
     * These defaults repeat the ones in buildBarItems, and the two must change together.
     */
    fun hasVisibleBarItems(): Boolean {
        val bottomBarLeft = flexStyle.parseActionList(ThemeColorKey.BOTTOM_BAR_LEFT_ITEMS)
            ?: listOf(ArticleAction.COMMENTS, ArticleAction.LIKE)

        val bottomBarRight = flexStyle.parseActionList(ThemeColorKey.BOTTOM_BAR_RIGHT_ITEMS)
            ?: listOf(ArticleAction.SHARE, ArticleAction.BOOKMARK)

        return bottomBarLeft
            .plus(bottomBarRight)
            .any { key: ArticleAction -> cellContext.canShowAction(key) }
    }

    // Members the cell bindings (ArticleCellBinding, ArticleDateBinding2) read, handing on to the
    // toolbar builders and the texts above: the top toolbar is the byline bar, the bottom
    // (auxiliary) one the bottom bar; the title is the article title, the summary/subtitle the
    // intro text.
    fun getToolbarProperties(): ArticleToolbarProperties = buildActionBar()
    /**
     * This is the same byline bar as getToolbarProperties; each call builds a new
     * ArticleToolbarProperties.
     */
    fun getTopToolbarProperties(): ArticleToolbarProperties = buildActionBar()
    fun isToolbarVisible(): Boolean = hasVisibleActions()
    fun isTopToolbarVisible(): Boolean = hasVisibleActions()
    /**
     * The auxiliary and bottom toolbars are the same bottom bar under two names.
     */
    fun getAuxiliaryToolbarProperties(): ArticleToolbarProperties = buildBarItems()
    fun getBottomToolbarProperties(): ArticleToolbarProperties = buildBarItems()
    fun isAuxiliaryToolbarVisible(): Boolean = hasVisibleBarItems()
    fun isBottomToolbarVisible(): Boolean = hasVisibleBarItems()
    /**
     * The title comes from quaternaryText and the subtitle or summary from primaryText, each shown
     * only when its matching has… check is true.
     */
    override fun getTitle(): String? = quaternaryText
    fun isTitleVisible(): Boolean = hasQuaternaryText()
    override fun getSubtitle(): String? = primaryText
    fun getSummary(): String? = primaryText
    fun isSubtitleVisible(): Boolean = hasPrimaryText()
    fun isSummaryVisible(): Boolean = hasPrimaryText()
    fun getMedia(): app.forms.view.SizedMediaItem? = mediaItem
    /**
     * The return type is narrowed to the byline style, so callers need no cast of their own.
     */
    override fun getStyle(): FlexArticleCellStyle = flexStyle
}
