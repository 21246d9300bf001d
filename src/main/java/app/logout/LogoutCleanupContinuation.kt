/*
 * Wipes per-user state after logout in a fixed order. It clears the token and user, then
 * schedulers, caches, inbox and auth preferences, then the database in one Room transaction. After
 * that it clears the cache directory, background work, notifications, web storage and cookies. The
 * logout handler runs last, and an exception from any step outside the notification try block
 * stops the steps after it.
 */
package app.logout

import android.app.NotificationManager
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.work.WorkManager
import app.core.AppController
import androidx.room.withTransaction
import com.renmetix.androidcore.R
import app.util.FlowUtils
import app.observable.BooleanObservable
import notifications.NotificationsManager

/**
 * Clears stored session data, cached files, scheduled work, notifications and web storage after logout.
 */
class LogoutCleanupContinuation(private val owner: AppStartup) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** AppStartup.clearWebCache launches it as a coroutine block: (owner, null continuation). */
    constructor(owner: AppStartup, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    /**
     * Delegates to run, so launching the object as a coroutine block performs the whole cleanup.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val context = owner.context
        val cacheFile = owner.cacheFile
        owner.tokenStore.setToken(null)
        owner.userStore.setUser(null)
        owner.scheduler.stopAll()
        owner.logoutCache.clearAll()
        owner.inboxStore.clearInbox()
        val authPrefsHelper = owner.authPrefs
        val editor = authPrefsHelper.prefs.preferences.edit()
        // Putting a null set removes the readArticles key, and apply writes the change
        // asynchronously.
        editor.putStringSet("readArticles", null).apply()
        authPrefsHelper.token = null
        // The state is emitted after the token is cleared, so observers receive the value computed
        // without a token.
        FlowUtils.emit(authPrefsHelper.state as BooleanObservable, authPrefsHelper.currentState())
        val prefsEditor = owner.pluginPrefs.prefs.preferences.edit()
        prefsEditor.putString("pluginEntryPointUrl", null).apply()

        val ta = CleanupCoroutine(owner, null, 0)
        val roomDb = owner.database
        // The database cleanup runs in one Room transaction (withTransaction) with the coroutine built just above.
        roomDb.withTransaction(ta as suspend () -> Unit)

        // Wipe the cache directory and recreate it empty
        cacheFile.deleteRecursively()
        cacheFile.mkdir()
        WorkManager.getInstance(context).cancelAllWork()
        androidx.core.app.NotificationManagerCompat.from(context).cancelAll()

        // Failures here, such as a missing string resource, are swallowed so web storage, cookies
        // and the logout handler are still cleared and called.
        try {
            val notificationManager = context.getSystemService("notification") as NotificationManager
            notificationManager.cancel(-1384138496)
            notificationManager.cancel(context.getString(R.string.default_notification_channel_id).hashCode())
            notificationManager.cancel(context.getString(R.string.key_pref_eligibility_channel_id).hashCode())
        } catch (th: Throwable) {
        }
        NotificationsManager(context).clear()
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        // flush writes the cookie removal to persistent storage instead of leaving it only in
        // memory.
        CookieManager.getInstance().flush()
        owner.logoutHandler.onLogout(context)
    }
}
