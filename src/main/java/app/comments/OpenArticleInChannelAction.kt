package app.comments

import android.view.View
import app.channels.ContextNode
import app.mapping.NotificationItem

/**
 * Opens the article of a notification together with the notification's channel.
 *
 * @param context     The shared [ContextNode] supplying the access facade.
 * @param notification The notification whose tap we are dispatching; it must
 *   carry an article id.
 * @param view        The view the user tapped.
 */
class OpenArticleInChannelAction(
    private val context: ContextNode,
    private val notification: NotificationItem,
    private val view: View,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The launch block NewArticleNotification.handleSelect starts. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Open the article, passing along the notification's channel id.
     */
    suspend operator fun invoke() {
        // This throws when articleId is null, so it must only be used for notifications that
        // reference an article.
        val articleId = notification.articleId!!
        // The channel id may be null, in which case the article opens without a channel.
        context.getAccess().openArticleById(articleId, notification.channelId, view, null)
    }
}
