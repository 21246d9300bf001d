package app.data.sync

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.channels.ContextNode
import app.channels.ConversationItem
import app.i18n.Localizer
import app.mapping.ChatMessage
import app.mapping.toMediaItems
import app.profile.ProfileStore
import app.ui.support.BaseItem
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem

/*
 * The members the Compose message row (OriginalMessageItem) reads under other names than the node, the item
 * and the message declare, each handing on to the member that holds it.
 */

/** The node the item was built for (BaseItem.context), under the name the row reads it by. */
internal val BaseItem.itemContext: ContextNode get() = context

/** The node's texts (its localizer property). */
internal fun ContextNode.getLocalizer(): Localizer = localizer

/** The signed-in user's profile, whose uid marks the user's own messages. */
internal fun ContextNode.getCurrentUser(): ProfileStore? = getCurrentProfile()

/** The conversation row the node shows (its canPost says whether the user may post and reply). */
internal val ConversationItem.channel: Conversation get() = conversation

/**
 * The app as the row reaches it, getEngine().core.appHolder.context: the application's Android context, which
 * the app's services hold (AppServices.context). GUESS: no Engine class is in this version; the chain reads the
 * one context every use of it needs (WorkManager, string resources, downloads).
 */
internal fun ContextNode.getEngine(): RowEngine = RowEngine(RowEngine.Core(RowEngine.AppHolder(rootContext.appServices.context)))

internal class RowEngine(@JvmField val core: Core) {
    class Core(@JvmField val appHolder: AppHolder)
    class AppHolder(@JvmField val context: Context)
}

/** A reply's attachment maps as media items (the message's own attachments are read the same way). */
internal fun ChatMessage.Companion.parseMediaItems(attachments: List<Map<String, Any>>): ArrayList<MediaItem> =
    ArrayList(attachments.toMediaItems())

/**
 * Runs composable content with the composer a Java-declared renderContent(Composer) is given: a composable
 * lambda is compiled to a (Composer, Int) function, which is called with the composer (the form Compose's own
 * invokeComposable uses).
 */
@Suppress("UNCHECKED_CAST")
internal fun Composer.compose(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}

/**
 * Readies the conversation node before the row opens its media viewer: flags it active, so the destination (which
 * gets the node's shareData, rendererShouldHideTabBar = active) shows without the tab bar, as ConversationNavigation
 * flags a conversation before it opens it.
 * GUESS: from that one use of the flag before a navigation from a conversation.
 */
internal fun ConversationItem.beforeNavigate() {
    active = true
}
