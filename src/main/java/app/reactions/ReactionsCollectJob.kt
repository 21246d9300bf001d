/*
 * Builds display items from the comment details on the IO dispatcher, emits them to the LiveData
 * scope, and then updates the view model's empty state.
 */
package app.reactions

import androidx.lifecycle.LiveDataScope
import app.article.model.LatestCommentDetails
import app.util.FlowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.comments.CommentItem

/**
 * コルーチンジョブ: I/O ディスパッチャ上でアイテムを組み立てて発行する。
 * 再読み込み後に結果が空であれば空状態を有効にする。
 */
class ReactionsCollectJob(
    private val viewModel: LatestReactionsViewModel,
    private val items: List<LatestCommentDetails>
) {
    suspend fun run(collector: LiveDataScope<List<CommentItem>>) {
        val loaded = withContext(Dispatchers.IO) {
            ReactionItemsBuilderJob(viewModel, items).run()
        }
        collector.emit(loaded)
        if (loaded.isNotEmpty()) {
            FlowUtils.setValue(viewModel.emptyState, false)
            return
        }
        // An empty result turns the empty state on only when a reload has been flagged. Otherwise
        // the empty state is left unchanged.
        if (!viewModel.pendingReload) return
        FlowUtils.setValue(viewModel.emptyState, true)
    }
}
