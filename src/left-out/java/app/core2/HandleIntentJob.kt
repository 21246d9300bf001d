/*
 * Prepares the view model for an incoming intent, then runs two batches of database blocks on the
 * IO dispatcher around refreshData. loadingState is set true up front and cleared on every path:
 * after refreshData returns, or in whichever catch handles a throw.
 */
package app.core2

import android.content.Intent
import androidx.room.util.performSuspending
import app.article5.ConversationQueries
import app.feed.ui.FeedLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppViewModel.handleIntentJob(intent: Intent) {
    pendingIntent = intent
    profileDetails.clear()
    lockHandle = null
    loadingState.set(true)
    awaitUnlock()
    startAppLock(false)
    hasPendingPush = true

    try {
        withContext(Dispatchers.IO) {
            // These run in order; a throw skips the rest and refreshData, landing in the outer
            // catch.
            performSuspending(db.feedDao().database, false, true, FeedLambda(25))
            performSuspending(db.articleDao().database, false, true, FeedLambda(27))
            performSuspending(db.articleDao().database, false, true, ConversationQueries(0))
            performSuspending(db.conversationDao().database, false, true, ConversationQueries(17))
        }
        try {
            refreshData()
            loadingState.set(false)
            if (pushManager.getPushToken() != null) {
                requestNotificationPermission()
            }
            withContext(Dispatchers.IO) {
                // This runs after loading is cleared; a failure here sets it false again.
                performSuspending(db.messageDao().database, false, true, ConversationQueries(14))
                performSuspending(db.participantDao().database, false, true, ConversationQueries(16))
            }
        } catch (e: Throwable) {
            loadingState.set(false)
        }
    } catch (e: Throwable) {
        loadingState.set(false)
    }
}
