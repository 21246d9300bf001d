package app.reactions

import app.comments.latest.LatestCommentsLoader
import app.util.FlowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * LatestReactionsViewModel のコメントを I/O ディスパッチャ上で再読み込みする。
 * 読み込み中の例外は無視し、完了後にリフレッシュ表示を解除する。
 */
class ReactionsRefreshJob(
    private val viewModel: LatestReactionsViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form its Java launchers build it in, with the coroutine builder's unused continuation last. */
    constructor(viewModel: LatestReactionsViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /** Run as the launched block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Any failure, including cancellation, is swallowed, so pendingReload and refreshing are
        // still updated afterward.
        runCatching {
            val owner = viewModel.lazyTitle.value
            withContext(Dispatchers.IO) {
                LatestCommentsLoader(owner).run()
            }
        }
        // Setting this lets the next empty collection show the empty state.
        viewModel.pendingReload = true
        FlowUtils.setValue(viewModel.refreshing, false)
    }
}
