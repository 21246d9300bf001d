package app.notifications.center

import analytics.PageType as AnalyticsPage
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.actions2.TopBarPage
import app.channels.ContextNode
import app.events.TrackedViewModel
import app.i18n.StringKey
import app.navigation.HeaderItem
import notifications.NotificationsManager

import app.spacing.SingleRowConfig
import app.style.IconType
import app.conditions.ConditionKeys as MapValue
import app.utils.broadcastChange
import com.renmetix.androidcore.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationCenterViewModel(@JvmField val host: ContextNode, val destination: Map<String, Any?>?) :
    TrackedViewModel(host) {
    @JvmField val titleItem = SingleRowConfig(
        host,
        destination?.let { MapValue.read("style", it, true).get(Map::class.java, true) as Map<String, Any?>? },
    )

    val loadingState = MutableLiveData(false)
    val profileData =
        if (host.active) loadingState else host.viewModel().profileCache.map { it == true }
    val notificationRepository = host.viewModel().notificationRepository.value

    override fun getCurrentPage(): AnalyticsPage = AnalyticsPage.NOTIFICATION_CENTER

    /** The once-per-start guard of loadNotificationsJob (TrackedViewModel.isLoading); the fragment clears it as active on pause. */
    var loading: Boolean
        get() = isLoading
        set(value) { isLoading = value }

    var active: Boolean
        get() = isLoading
        set(value) { isLoading = value }

    private val menuItem = HeaderItem<TopBarPage>(
        icon = IconType.MORE,
        key = "Menu",
        onClick = ::showNavBarMenu,
    )
    private val contextHolder = lazy { NotificationsManager(host.cacheSettings.context) }
    @JvmField val settingsHolder = lazy { NotificationCallback(host.rootContext, titleItem) }

    init {
        if (host.active) {
            host.getScreen().onActive()
            // Sync runs off the main thread; the job is tied to the view model and ends when it is
            // cleared.
            viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
                notificationRepository.syncNotifications(true)
            }
        } else host.getScreen().onInactive()
    }

    /**
     * Guarded by the loading flag so repeated calls from start events only set up the top bar and
     * cancel notifications once.
     */
    fun loadNotificationsJob() {
        if (!loading) {
            loading = true
            // A title in the destination map wins; otherwise the localized notification center
            // title is used.
            val title = destination?.let { MapValue.read("title", it, true).get(String::class.java, true) as String? }
                ?: host.sessionState.translate(StringKey.NOTIFICATION_CENTER_TITLE)
            liveEvents.broadcastChange(
                TopBarPage.createTopBar(
                    titleItem,
                    title,
                    true, null, false, 8 or 16,
                ).copy(hideTabs = false, trailingItem = listOf(menuItem))
            )

            // Repeats the session check from init, since the host's active state may have changed
            // before the screen started.
            if (host.active) host.getScreen().onActive() else host.getScreen().onInactive()
            with(contextHolder.value.context) {
                try {
                    val manager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Clears posted system notifications by id: one fixed id plus ids derived from
                    // hashing two localized strings, so the ids follow the current locale.
                    manager.cancel(-1384138496)
                    manager.cancel(getString(R.string.notifications_web).hashCode())
                    manager.cancel(getString(R.string.notifications).hashCode())
                } catch (_: Throwable) {
                }
            }
            viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
                loadNotifications(host.trackingSession())
            }
        }
    }

    /** loadNotificationsJob under the name the screen's start coroutine calls (NotificationsLoadCoroutine). */
    fun loadNotifications() = loadNotificationsJob()

    /** The screen style as the notifications binding (NotificationsBinding) reads it: the title row's style. */
    @JvmField val style = titleItem

    /**
     * The top bar's menu button (menuItem): a popup with the notification settings and "clear all"
     * (NotificationMenuClickListener kind 1 runs the choice). R8 compiled this function's reference
     * as ActionDispatcher(…, "showNavBarMenu", …, 14), whose case 14 holds this body.
     */
    fun showNavBarMenu(view: android.view.View) {
        val menu = android.widget.PopupMenu(view.context, view)
        menu.menu.add(0, 0, 0, host.sessionState.translate(StringKey.NOTIFICATION_PROMPT_SETTINGS))
        menu.menu.add(0, 0, 1, host.sessionState.translate(StringKey.NOTIFICATION_PROMPT_CLEAR_ALL))
        // Clear all is disabled while there is nothing to clear (no list yet counts as empty).
        // GUESS: case 14 reads the list from a NotificationState this version lacks; here it is the
        // value of the table's notifications live data (NotificationCallback.notificationsData).
        val notifications = (settingsHolder.value.notificationsData.value as androidx.lifecycle.LiveData<*>).value as? Collection<*>
        if (notifications.isNullOrEmpty()) menu.menu.getItem(1).isEnabled = false
        menu.setOnMenuItemClickListener(app.messenger.comments.NotificationMenuClickListener(1, view, this))
        menu.show()
    }

    /** loadNotificationsJob's page-view report: the analytics event of this page (TrackedViewModel.trackPageView). */
    suspend fun loadNotifications(syncTask: analytics.SyncTask) = trackPageView(syncTask)
}
