package app.conversation

import analytics.SyncTask
import android.content.Context
import app.channels.ContextNode
import app.channels.ConversationItem
import app.channels.ScreenLoader
import app.chat.ConversationRepository
import app.config2.ConfigResolver
import app.feature.AvailabilitySettings
import app.i18n.StringKey
import app.messaging3.MessengerHelper
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import dialog.DialogData
import dialog.fromKeys

/*
 * The conversation screen's remaining collaborators, under the names ConversationViewModel, MessageSender and
 * ProfileRefresher use.
 */

/**
 * The view model's first-load block (initialize, on the IO dispatcher, once per view model). GUESS: the
 * conversations sync of the chat's repository (BackgroundTaskRunner kind 3, ConversationSyncWork), so the open
 * conversation's stored row (name, members, canPost, archive flags) is refreshed; its messages are the pager's
 * (MediaItemPager.load, started in init).
 */
class ConversationLoadTask(private val viewModel: ConversationViewModel) {
    suspend fun run() {
        BackgroundTaskRunner(3, viewModel.appContainer.getServices().conversationRepository).run()
    }
}

/**
 * The block initialize launches every time the screen shows: the page-view report of the conversation screen
 * (ProfileRefresher: the node's analytics task handed to TrackedViewModel.trackPageView, page CONVERSATION).
 * GUESS: ProfileRefresher, which nothing else builds, is this block.
 */
class ConversationRefreshTask(private val viewModel: ConversationViewModel) {
    suspend fun run() = ProfileRefresher(viewModel).refresh()
}

/** The node's analytics task (ContextNode.getCacheSettings), as ProfileRefresher reads appContainer.syncTask. */
val ConversationItem.syncTask: SyncTask get() = getCacheSettings()

/** The page-view report (TrackedViewModel.trackPageView) under the name ProfileRefresher calls. */
suspend fun ConversationViewModel.runSyncTask(task: SyncTask) = trackPageView(task)

/**
 * What MessageSender reports when a send throws: the app's unknown-error dialog through the node's dialog
 * presenter (as addAttachment shows its upload-limit dialog). GUESS: no messaging send-failure key exists in
 * StringKey, so the generic error keys are used.
 */
class SendFailureHandler(private val viewModel: ConversationViewModel) {
    fun handle() {
        val node = viewModel.appContainer
        node.coordinator().showDialog(
            DialogData.fromKeys(node.localizer(), StringKey.UNKNOWN_ERROR_TITLE, StringKey.UNKNOWN_ERROR_MESSAGE)
        )
    }
}

/**
 * MessageSender's send in the four-argument form (body, conversation id, sender id, context): the queued send
 * MessengerWorker's companion makes (MessengerHelper.sendMessage: the POST_MESSAGE work plus the local
 * placeholder message), which later calls the repository's own three-argument sendMessage.
 */
suspend fun ConversationRepository.sendMessage(
    body: NewMessageBody,
    conversationId: String,
    accountId: String,
    context: Context,
): Any = MessengerHelper().sendMessage(body, conversationId, accountId, context)

/**
 * The feature that gates the screen's member-availability watch (features().dataCollection()). GUESS: the
 * presence (availability status) settings, the feature that governs the unavailable-members list it watches.
 */
fun ConfigResolver.dataCollection(): AvailabilitySettings = getPresenceConfig()

/**
 * The list ConversationViewModel adds to its activity state (kind 5: true while it has items). GUESS: the
 * node's unavailable members (the one List source of the node), as the availability feature gates it.
 */
val ConversationItem.activityUpdates get() = unavailableMembers

/**
 * What a conversation opened outside a master-detail view starts: the screen's tab-bar state (ContextNode.getScreen,
 * start = onActive, the branch ConversationListViewModel takes for a standalone node). GUESS: the name is R8's.
 */
fun ContextNode.activityRecognition(): ScreenLoader = getScreen()
