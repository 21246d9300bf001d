package app.reactions

/**
 * コルーチンジョブ: ViewModel のコンテキストから取得したソースでコメントを読み込む。
 */
class ReactionLoadJob(
    private val viewModel: LatestReactionsViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form its Java launchers build it in, with the coroutine builder's unused continuation last. */
    constructor(viewModel: LatestReactionsViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /** Run as the launched block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // The comments source is read from the context at each call, not cached in this job.
        viewModel.loadComments(viewModel.context.commentsSource())
    }
}
