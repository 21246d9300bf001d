package app.messenger.personal

import android.view.View
import app.channels.ContextNode
import app.channels.ConversationItem
import app.chat.DraftConversationFinder
import app.core2.AppServices
import com.renmetix.androidcore.engine.database.entity.Conversation
import kotlin.coroutines.CoroutineContext

/*
 * The calls ConversationLoaderCoroutine makes in another form than the classes declare them.
 */

/** The app's repositories (ContextNode.dataManager(), the AppServices whose conversationRepository() it reads). */
internal fun ContextNode.repositories(): AppServices = dataManager()

/** The draft lookup run on [context], as the loader hands the finder to withContext. */
internal suspend fun withContext(context: CoroutineContext, finder: DraftConversationFinder): Conversation =
    kotlinx.coroutines.withContext(context) { finder.find() }

/** The profile navigation block with no completion yet, as the loader builds it. */
internal fun OpenProfileNavigationCoroutine(item: ConversationItem, view: View): OpenProfileNavigationCoroutine =
    OpenProfileNavigationCoroutine(item, view, null)

/** The navigation block run on [context], as the loader hands it to withContext: its body (invokeSuspend). */
internal suspend fun withContext(context: CoroutineContext, block: OpenProfileNavigationCoroutine): Any? =
    kotlinx.coroutines.withContext(context) { block.invokeSuspend(Unit) }
