// What DispatchLambda's branches read, under the names they use.
package app.actions2

import app.grid.channel.DateLocationItem
import app.reporter.edit.EditPostViewModel
import com.renmetix.androidcore.content.reporter.EditPostViewModel.ReporterLocalDraft
import com.renmetix.androidcore.engine.database.entity.Article

/**
 * The event item's style: BaseEntityItem.getSettings (its state, which DateLocationItem.createState builds as an
 * EventLayout, the event channel thumb style branch 17 casts to).
 */
internal fun DateLocationItem.thumbStyle(): app.style.CardStyleResolver = settings

/** The article's media shown in a cell (Article.getMediaItemForCell). */
internal val Article.mediaItemForCell
    get() = getMediaItemForCell()

/**
 * The draft the editor started from (EditPostViewModel.versionSizeState: the saved draft, or a fresh one).
 * Guess from the one reader: the default branch tells whether the edited draft differs from it.
 */
internal val EditPostViewModel.localDraft: ReporterLocalDraft
    get() = versionSizeState
