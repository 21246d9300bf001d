package app.dispatch

import app.channels.ChannelContext
import app.channels.ContextNode
import com.renmetix.androidcore.engine.database.entity.Article
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The blocking load ViewUtils.buildModuleList runs (runBlocking) for a settings "article" module:
 * the stored article with the module's params.article id, or null when the id is not a number or
 * no such article is stored.
 */
class LoadArticleTask(
    private val articleId: String,
    private val parent: SettingsItemAction,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Article?>, Any?> {

    suspend fun run(): Article? {
        val id = articleId.toLongOrNull() ?: return null
        // Typed as the Kotlin base: K2 hides its getX() functions on the Java RootNode.
        val node: ContextNode = parent.context
        val details = node.getDatabase().articleDao().findArticleById(id) as app.article.model.ArticleAuthorDetails?
        return details?.article
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Article?>): Any? =
        (this::run).startCoroutineUninterceptedOrReturn(completion)
}

/**
 * The blocking load ViewUtils.buildModuleList runs for a settings "channel" module: the stored
 * channel with the module's params.channel id as a context below the root (AppNavigator.loadChannel),
 * or null when the id is not a number or no such channel is stored.
 */
class LoadChannelTask(
    private val channelId: String,
    private val parent: SettingsItemAction,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<ChannelContext?>, Any?> {

    suspend fun run(): ChannelContext? {
        val id = channelId.toLongOrNull() ?: return null
        val node: ContextNode = parent.context
        return node.getNavigator().loadChannel(id)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<ChannelContext?>): Any? =
        (this::run).startCoroutineUninterceptedOrReturn(completion)
}
