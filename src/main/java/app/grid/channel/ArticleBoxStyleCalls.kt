// What the box card's Kotlin code (ArticleBoxStyle) reads, under the names it uses.
package app.grid.channel

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.article.model.ArticleAuthorDetails
import app.channels.ArticleCell
import app.channels.ContextNode
import app.layout.card.BoxLayout
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import app.style.CardStyleResolver
import app.style.CellPadding
import app.style.PaddingKey

/** The box's header text: the item's heading, the channel's localized title (BaseEntityItem.getQuaternaryText). */
internal val ArticleBoxStyle.title: String?
    get() = heading

/**
 * The width the box needs, which getSpanCount divides by the column width the grid passes
 * (StyledRecyclerView hands spanCountFor the style's minimumWidthForColumn).
 * GUESS: `count` is read as the style's minimum width (BoxLayout: "minimumWidth", 300 when unset),
 * as the other items' getSpanCount compare the width with getMinimumWidth.
 */
internal val CardStyleResolver.count: Float?
    get() = minimumWidth

/** The theme's spacing level (CardStyleResolver.getSpacing) with each padding as a Compose Dp. */
internal class BoxDimensions(private val spacing: CellPadding) {
    operator fun get(key: PaddingKey): Dp = spacing.get(key).dp
}

/** The box's paddings in dp, read from the theme's spacing level. */
internal val BoxLayout.dimensions: BoxDimensions
    get() = BoxDimensions(getSpacing())

/**
 * The cell of a stored article under the box's channel, in the order the box builds it (parent
 * first): the DAO row (article, sources, tags, author profiles) read into the ArticleDetail the
 * cell holds, as DetailMapper and AppNavigatorBridges.fromEntry read it.
 */
internal fun ArticleCell(parent: ContextNode, entry: ArticleAuthorDetails): ArticleCell =
    ArticleCell(ArticleDetail(entry.article, entry.source, entry.tags, entry.authorsProfile), parent)
