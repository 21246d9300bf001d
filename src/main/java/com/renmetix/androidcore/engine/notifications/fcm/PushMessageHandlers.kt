package com.renmetix.androidcore.engine.notifications.fcm

import android.content.Context
import android.content.Intent
import app.core2.AppViewModel
import app.notifications.NotificationRepository
import com.google.firebase.messaging.RemoteMessage
import com.renmetix.androidcore.engine.messenger.json.Message
import json.moshi
import json.nested
import notifications.NotificationsManager

/**
 * A "chat" push: shows the chat notification for the conversation the payload names.
 * GUESS (no payload sample in the app): the new message, when the push carries it, is under "message" and the
 * conversation id under "conversationId"; the whole payload goes on as the persons map, where NotificationsManager
 * reads the sender ("context.sender").
 */
suspend fun handleChatData(context: Context, chatData: Map<String, Any>) {
    val messageData = chatData.nested("message", true).get(Map::class.java, true)
    val message = messageData?.let { moshi.adapter(Message::class.java).fromJsonValue(it) }
    val conversationId = chatData.nested("conversationId", true).get(String::class.java, true)
    NotificationsManager(context).showNotification(message, chatData, conversationId)
}

/**
 * A "notificationcenter" push while the app runs: the notification centre syncs from the server, forced, since the
 * push says its list changed.
 */
suspend fun syncNotificationCenter(repository: NotificationRepository, context: Context, message: RemoteMessage) {
    repository.syncNotifications(true)
}

/**
 * A "notificationcenter" push before the app is ready: the app view model opens the notification centre, as it does
 * for a tapped push with that tag.
 */
fun openNotificationCenter(appViewModel: AppViewModel) {
    appViewModel.handleIntent(Intent().putExtra("pushNotificationTag", "notificationcenter"))
}
