/*
 * Receives push messages and token updates, and routes each message by its tag entry. For chat
 * messages, the JSON data payload is parsed and its nested chatData map goes to handleChatData on
 * an IO coroutine. Notification-center messages either sync through a NotificationRepository built
 * from the shared components or, when the application is not enabled, ask the app view model to
 * open the notification center. Any other message with a message entry is shown as a system
 * notification that opens CoreActivity.
 */
package com.renmetix.androidcore.engine.notifications.fcm

import app.core2.getComponents
import json.hasKey
import json.moshi
import json.nested
import json.stringAnyMapType
import app.flow.updateValue
import app.notifications.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.random.Random

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renmetix.androidcore.CoreActivity
import com.renmetix.androidcore.CoreApplication
import com.renmetix.androidcore.R
import com.renmetix.androidcore.engine.database.CoreDatabase

import java.util.concurrent.atomic.AtomicInteger

class CoreFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Companion state is held by the class, so it outlives each service object the system creates.
     */
    companion object {
        /** The latest push token, shared across service instances; CoreActivity observes it. */
        @JvmField val tokenStore: MutableLiveData<String> = MutableLiveData()

        /** Notification ID counter shared across service instances. */
        private val sharedNotificationIdCounter: AtomicInteger = AtomicInteger(0)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A missing tag gives null, which matches neither branch name, so such a message goes to
        // the plain-notification branch.
        val type = if (message.data.hasKey("tag")) message.data["tag"] else null

        if (type == "chat") {
            if (message.data.hasKey("data")) {
                message.data["data"]?.let { payload ->
                    val data = moshi.adapter<Map<String, Any>>(stringAnyMapType).fromJson(payload)
                    if (data != null) {
                        @Suppress("UNCHECKED_CAST")
                        val chatData = data.nested("chatData", true).get(Map::class.java, true) as Map<String, Any>?
                        if (chatData != null) {
                            // A new scope with a SupervisorJob is made for each message, so
                            // handleChatData runs on the IO dispatcher and nothing here cancels
                            // it.
                            CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                                handleChatData(this@CoreFirebaseMessagingService, chatData)
                            }
                            return
                        }
                    }
                }
            }
        } else if (type == "notificationcenter") {
            if (message.data.hasKey("message")) {
                // Only when CoreApplication reports enabled is the notification center synced in
                // the background.
                if (isApplicationReady()) {
                    // A fresh notification repository is built for each message, from the
                    // shared components.
                    val apiClient = getComponents(this).platformServices
                    val components = getComponents(this)
                    val database: CoreDatabase = components.database
                    val contentRepository = components.timelineClient
                    val notificationRepository = NotificationRepository(apiClient, database,
                        contentRepository, components.analytics, applicationContext)
                    GlobalScope.launch {
                        syncNotificationCenter(notificationRepository, this@CoreFirebaseMessagingService,
                            message)
                    }
                } else {
                    val appViewModel = getComponents(this).appViewModel
                    // The launch belongs to the view model's scope, so it is cancelled if that
                    // view model is cleared.
                    appViewModel.viewModelScope.launch(appViewModel.viewModelScope.coroutineContext) {
                        openNotificationCenter(appViewModel)
                    }
                }
            }
        } else if (message.data.hasKey("message") && message.data["message"] != null) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // If the user has turned notifications off for the app, nothing is built or posted.
            if (notificationManager.areNotificationsEnabled()) {
                val messageText = message.data["message"]
                val title = message.data["title"]
                val intent = Intent(this, CoreActivity::class.java)

                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("pushNotificationTag", "default")
                // The whole RemoteMessage travels in the intent, and the default tag marks this
                // path for CoreActivity.
                intent.putExtra("pushNotificationPayload", message)

                // A random request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT
                // does not overwrite the extras of an earlier notification's intent.
                val pendingIntent = PendingIntent.getActivity(this,
                    Random.nextInt(Integer.MAX_VALUE), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                val channelId = getString(R.string.app_tracks_channel_id)
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)

                with(builder) {
                    setSmallIcon(R.drawable.stat_notify_8)
                    setContentTitle(title)
                    setContentText(messageText)
                    setStyle(NotificationCompat.BigTextStyle().bigText(messageText))
                    setAutoCancel(true)
                    setSound(defaultSoundUri)
                    setContentIntent(pendingIntent)
                }

                val channelName = applicationContext.getString(R.string.app_tracks_channel_name)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                // The channel is created again on every message; creating it with the same id does
                // not add a second channel, and it has to exist before notify.
                val channel = NotificationChannel(channelId, channelName, importance)
                channel.setShowBadge(true)
                notificationManager.createNotificationChannel(channel)
                // Each notification gets the next counter value, so new notifications do not
                // replace earlier ones while the process lives.
                notificationManager.notify(notificationIdCounter.getAndIncrement(), builder.build())
            }
        }
    }

    /**
     * Only a token that differs from the stored one is published, so observers are not woken again
     * for the same token.
     */
    override fun onNewToken(newToken: String) {
        val currentToken = tokenStore.value
        if (newToken != currentToken) {
            val tokenStore = tokenStore
            tokenStore.updateValue(newToken)
        }
    }

    /**
     * The counter is shared across service instances, so IDs do not repeat when the service is
     * recreated within the same process.
     */
    val notificationIdCounter: AtomicInteger = sharedNotificationIdCounter

    /**
     * The cast requires that the app runs with CoreApplication as its Application class.
     */
    fun isApplicationReady(): Boolean {
        return (application as CoreApplication).enabled
    }
}
