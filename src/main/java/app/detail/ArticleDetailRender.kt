package app.detail

import app.article.FlexArticleCell
import app.article2.ArticleAction
import app.article2.ToolbarItem
import app.channels.ArticleCell
import app.content.style.BylineStyle
import app.style.ThemeColorKey

/**
 * The article detail screen's bottom bar items (left, right) over this version's cell: the
 * actions the detail style lists under bottomBarLeftItems/bottomBarRightItems (read as the cells'
 * styles read their action lists, BylineStyle.parseActionList), else ArticleModel's defaults
 * (comments and like; share, bookmark and more), kept only where the cell may show them
 * (canShowAction) and built as the flex article cell builds its bar items (buildActionItem).
 * Guess: "more" is the context-menu action, the one ArticleAction that opens further actions.
 */
fun detailBarItems(cell: ArticleCell, style: Map<*, *>?): Pair<ArrayList<ToolbarItem>, ArrayList<ToolbarItem>> {
    @Suppress("UNCHECKED_CAST")
    val byline = BylineStyle(cell, (style ?: emptyMap<String, Any?>()) as Map<String, Any?>)
    val builder = FlexArticleCell(cell, null, null)
    fun side(key: ThemeColorKey, defaults: List<ArticleAction>): ArrayList<ToolbarItem> =
        (byline.parseActionList(key) ?: defaults)
            .filter { cell.canShowAction(it) }
            .mapTo(ArrayList()) { builder.buildActionItem(it) }
    return Pair(
        side(ThemeColorKey.BOTTOM_BAR_LEFT_ITEMS, listOf(ArticleAction.COMMENTS, ArticleAction.LIKE)),
        side(ThemeColorKey.BOTTOM_BAR_RIGHT_ITEMS, listOf(ArticleAction.SHARE, ArticleAction.BOOKMARK, ArticleAction.CONTEXT_MENU)),
    )
}

/**
 * Renders the model's article with the detail style's article template (ArticleMetaProvider.json,
 * as the popup renders its article) into [ArticleModel.html], which the screen binding pushes to
 * the web view.
 */
suspend fun renderHtml(model: ArticleModel) {
    model.html.postValue(model.styleConfig.json())
}
