package app.reactions

/**
 * コルーチンジョブ: ViewModel のコンテキストから取得したソースでコメントを読み込む。
 */
class ReactionLoadJob(
    private val viewModel: LatestReactionsViewModel
) {
    suspend fun run() {
        // The comments source is read from the context at each call, not cached in this job.
        viewModel.loadComments(viewModel.context.commentsSource())
    }
}
