package app.flag

import analytics.AnalyticsEventFactory
import com.renmetix.androidcore.engine.database.entity.Article
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a flag report (the flag screen's send: FlagContentViewModel.submit and FlagContentCallback's default
 * kind, launched on a scope of their own): the "flaggedContent" analytics message AnalyticsEventFactory builds
 * for the article, naming the flagged comment when the screen flags one, handed to the analytics sync as the
 * quiz answers are (QuizViewModel.submitResponses: runSync(event, true)).
 */
class FlagResultNotifier(
    private val viewModel: FlagContentViewModel,
    private val report: String,
    private val article: Article,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        viewModel: FlagContentViewModel,
        report: String,
        article: Article,
        continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, report, article)

    override suspend fun invoke(scope: CoroutineScope) {
        val event = AnalyticsEventFactory.createFlaggedContentEvent(report, article, viewModel.commentSource?.comment)
        viewModel.source.getCacheSettings().runSync(event, true)
    }
}
