package app.core2

import com.renmetix.androidcore.R
import analytics.AnalyticsEventData
import analytics.AnalyticsHolder
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.room.util.performSuspending
import app.article5.ContentNotificationDao
import app.article5.ProfileCollectionRepository
import app.channels.MessengerContext
import app.imageload.LoginUrlBuilder
import app.imageload.fetch
import app.navigation2.ConversationNavigation
import app.profiles.ProfileRepository
import app.repository.ScheduleFileSync
import binding.FileStore
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messaging.ServiceMonitor

/*
 * More of the names AppViewModel calls on the tree's own classes (see AppViewModelLinks.kt), each handing on to the
 * member that does it.
 */

/** The schedule syncer's refresh (AppViewModel.refreshSchedule, as the start-up task runs it). */
suspend fun ScheduleFileSync.refresh() = refreshScheduleFile()

/**
 * The people finder's root collection (read when the modern finder is on, rootCollectionEnabled): the
 * PEOPLE_FINDER_2 collection the modern finder lists (ProfileFinderConfig), created empty when none is stored.
 */
suspend fun ProfileCollectionRepository.getRoot(): ProfileCollection = loadModernCollection()

/**
 * Syncs the root collection with the configured search filters: an empty query with the filters, its results
 * stored into the root collection. GUESS: no filters configured sends none.
 */
suspend fun ProfileRepository.applyRoot(root: ProfileCollection, filters: LinkedHashMap<String, Any>?) =
    searchProfiles("", filters ?: LinkedHashMap<String, Any>(), null, null, root)

/**
 * After the profile store changed in place (the app language, syncLanguage), the profile is handed to its observers
 * again (refresh); the change itself was already queued for the server by setPreferenceAndPrepareSync.
 */
fun ServiceMonitor.requestSync() = refresh()

/** The queued inbox events (AnalyticsEventData rows), oldest first. */
suspend fun AnalyticsHolder.getAll(): List<AnalyticsEventData> =
    performSuspending(api, true, false) { connection: androidx.sqlite.SQLiteConnection ->
        val statement = connection.prepare("SELECT `id`, `jsonValue` FROM `AnalyticsEventData` ORDER BY `id`")
        try {
            val events = ArrayList<AnalyticsEventData>()
            while (statement.step()) {
                events.add(AnalyticsEventData(statement.getLong(0), statement.getText(1)))
            }
            events
        } finally {
            statement.close()
        }
    }

/** Deletes the sent inbox events by id (the holder's delete adapter). */
suspend fun AnalyticsHolder.delete(events: List<AnalyticsEventData>) {
    performSuspending(api, false, true) { connection: androidx.sqlite.SQLiteConnection ->
        sentEvents.handleMultiple(connection, events)
    }
}

/** An inbox event's JSON, as the inbox update lists it under "msgs". */
val AnalyticsEventData.payload: String get() = jsonValue

/**
 * Marks one notification of the notification centre read on this device (read_status), as a tapped
 * "notificationcenter" push names it (externalNotificationId). The notifications API has no read call, so the
 * server isn't told.
 */
suspend fun ContentNotificationDao.markAsRead(notificationId: Long) {
    performSuspending(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
        val statement = connection.prepare("UPDATE `ContentNotification` SET `read_status` = 1 WHERE `id` = ?")
        try {
            statement.bindLong(1, notificationId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/**
 * Opens a conversation from a tapped chat push (CONVERSATION_ID): the conversation screen when the id names a known
 * profile, else the messenger (ConversationNavigation), from the current navigator and view.
 */
suspend fun UiEventSender.openConversation(conversationId: String) = runUiAction { navigator, view ->
    ConversationNavigation(navigator, conversationId, MessengerContext(navigator.navigation), null, view).navigate()
}

/**
 * Opens the notification centre (to_notification_center) from a tapped "notificationcenter" push. GUESS: its screen
 * gets the root node as its context (DestinationFactory kind 8 resolves the context it is given); the tree builds no
 * notification-centre context of its own.
 */
suspend fun UiEventSender.openNotificationCenter() = runUiAction { navigator, view ->
    val bundle = Bundle()
    bundle.putParcelable("navDestinationVariables", NavDestinationVariables(navigator.navigation.shareData, null))
    withContext(Dispatchers.Main) { view.findNavController().navigate(R.id.to_notification_center, bundle) }
}

/**
 * The sign-in page opened and its redirect awaited (the (code, client) pair the login service completes with):
 * the sign-in repository's fetch, as the login screen's job runs it (ConversationSyncJob).
 */
suspend fun LoginUrlBuilder.requestLogin(force: Boolean) = fetch(force)

/**
 * A completed sign-in clears the session store's cached value, so the next read takes the new user's. GUESS: the
 * tree shows only the call, onLogin(null), on this store.
 */
fun FileStore.onLogin(value: Any?) {
    cachedValue = value
}
