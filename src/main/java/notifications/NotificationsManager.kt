/*
 * Builds and posts one chat notification per conversation, and can cancel every chat notification
 * this app has posted. showNotification finds the conversation from the message or the given id,
 * then reads its stored messages and profiles from the local database. It turns senders into
 * Person objects with circular avatars loaded by Glide. A message with an image gets a big-picture
 * style; otherwise a messaging style replays the stored history. It then adds a tap intent and,
 * when posting is allowed, an inline reply action, makes sure the channel exists and posts under
 * an id taken from the conversation. Both methods share the group key "ChatNotifications", which
 * is how clearChatNotifications finds what showNotification posted.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import com.renmetix.androidcore.CoreActivity
import com.renmetix.androidcore.R
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import com.renmetix.androidcore.engine.messenger.ReplyMessageBroadcastReceiver
import com.renmetix.androidcore.engine.messenger.json.Message
import core.CoreDictionary
import app.article3.ImageUrlModelLoader
import app.json.JsonCodec as JsonParser
import app.conditions.ConditionKeys as JsonPath
import app.mapping.ConversationType
import app.forms.view.FileLinkMediaItem
import app.article.model.MessageWithSender
import java.util.Locale

/**
 * Glide's submit().get() blocks until the bitmap is ready and throws if called on the main thread,
 * so showNotification has to run on a background thread. Each image load catches its own failure
 * and goes on without that image.
 */
class NotificationsManager(val context: Context) {

    fun clearChatNotifications(){
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The group string must stay equal to the one passed to setGroup further down, or these
        // notifications are no longer found here.
        val toDismiss = nm.activeNotifications.filter { it.notification.group == "ChatNotifications" }
        toDismiss.forEach { nm.cancel(it.id) }
    }

    suspend fun showNotification(message: Message?, persons: Map<String, Any>?, conversationId: String?) {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A call with only persons given still goes on, but there is then no conversation, no
        // history and no reply action.
        if(!notificationManager.areNotificationsEnabled() || (message==null && persons ==null && conversationId == null))
            return

        try {
            val customScope = CoreDictionary.coreComponents(context)
            // The message's own conversation wins over the conversationId argument. The result is
            // also used as the notification id and as the request code of both pending intents.
            val channelId = message?.conversation ?: conversationId
            val db = customScope.database
            val conversation = channelId?.let { id -> db.conversationStore().findConversation(id) }
            // Takes the first attachment whose "type" is "image" and reads its "data.url". It is
            // null when there is no such attachment or it has no url, and it chooses between the
            // picture and the messaging layouts below.
            val image = message?.attachments
                ?.find { JsonPath.lookup("type", it).value(String::class.java, true) == "image" }
                ?.let { JsonPath.lookup("data.url", it).value(String::class.java, true) as String? }

            // This is empty when no stored conversation was found, so the history loop and the
            // duplicate check below then do nothing.
            val messages = conversation?.let { conversation ->
                db.messageDao().getMessagesWithSender(conversation.getId()) as List<MessageWithSender>
            }.orEmpty()

            val styleMessages = ArrayList<NotificationCompat.MessagingStyle.Message>()
            val persons2 = ArrayList<Person>()
            var senderName: String? = null
            val account = CoreDictionary.coreComponents(context).profileStore.currentProfile()

            // This Person is the user that MessagingStyle needs. Its key is the account uid, so
            // the user's own stored messages match it by key rather than getting a second Person.
            val accountPerson = account?.let { account ->
                val avatar: IconCompat? = if (account.getProfileImageUrl() != null) {
                    try {
                        IconCompat.createWithBitmap(
                            Glide.with(context).asBitmap().load(account.getProfileImageUrl()).circleCrop().submit().get()
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } else null

                Person.Builder()
                    .setName(account.getFullName())
                    .setIcon(avatar)
                    .setKey(account.getUid())
                    .build()
            }
            accountPerson?.let { persons2 += it }

            var conversationTitle: String? = null
            var personImage: String? = null

            if (conversation != null) {
                // Any type other than GROUP, PERSONAL included, takes its title and picture from
                // the first sender who is not the current account.
                if (conversation.getType() != ConversationType.GROUP) {
                    // the first sender that is not the current user names the conversation
                    val otherProfile = messages.mapNotNull { it.getSenderProfile() }
                        .firstOrNull { it.getUid() != account?.getUid() }
                    conversationTitle = otherProfile?.getFullName()
                    personImage = otherProfile?.getPicture()
                } else {
                    // Group properties are a JSON string parsed into a map. If "name" is missing,
                    // the title becomes the member names joined with ", ", e.g. "Ann, Bob".
                    val properties = conversation.getProperties()?.let {
                        JsonParser.instance().adapter<Any>(JsonPath.MAP_TYPE).fromJson(it) as Map<*, *>?
                    }
                    if (properties != null) {
                        conversationTitle = JsonPath.lookup("name", properties).value(String::class.java, false) as String?
                            ?: db.profileDao().getProfilesInCollection(conversation.getProfileCollectionId())
                                .map { it.getFullName() }
                                .joinToString()
                        personImage = JsonPath.lookup("image", properties).value(String::class.java, false) as String?
                    }
                }

                // the conversation history is only shown when the message carries no image
                if (image == null) {
                    // MessagingStyle shows messages in the order they are added, so reversing the
                    // list sets the display order relative to the order the DAO returns.
                    for (item in messages.reversed()) {
                        val profile = item.getSenderProfile()
                        // The key check builds each sender's Person and loads their avatar only
                        // once, however many messages they sent.
                        if (profile != null && persons2.none { it.key == profile.getUid() }) {
                            val avatar = profile.getPicture()
                            val liquidAvatar: IconCompat? = if (avatar != null) {
                                try {
                                    IconCompat.createWithBitmap(
                                        Glide.with(context).asBitmap().load(avatar).circleCrop().submit().get()
                                    )
                                } catch (e: Throwable) {
                                    Log.e("NotificationsManager", "Error loading image for notification")
                                    null
                                }
                            } else null

                            persons2 += Person.Builder()
                                .setName(profile.getFullName())
                                .setIcon(liquidAvatar)
                                .setKey(profile.getUid())
                                .build()
                        }

                        // Looked up again for every message, so senders added on earlier passes
                        // are reused. Messages with no sender profile or no creation date are left
                        // out.
                        val person = persons2.firstOrNull { it.key == item.getSenderProfile()?.getUid() }
                        if (person != null && item.getMessage().getCdate() != null) {
                            // Blank text falls back to the file name of the first file attachment.
                            // If neither exists, the line is added with null text.
                            val text = item.getMessage().getMessage()?.takeUnless { it.isBlank() }
                                ?: (item.getMessage().getAttachmentsMediaItemList()
                                    ?.firstOrNull { it.type == MediaItemType.FILE_ATTACHMENT } as? FileLinkMediaItem)
                                    ?.fileName()
                            styleMessages += NotificationCompat.MessagingStyle.Message(
                                text,
                                item.getMessage().getCdate()!!.time,
                                person
                            )
                        }
                    }
                }
            }

            if (message != null) {
                // If the incoming message is already stored and the history was shown, it is
                // already among styleMessages, so only senderName is taken from it; otherwise
                // it is appended once below to avoid a duplicate line.
                val knownMessage = messages.firstOrNull { it.getMessage().getId() == message.id }
                if (knownMessage != null) {
                    senderName = knownMessage.getSenderProfile()?.getFullName()
                }
                if (knownMessage == null || image != null) {
                    // Resolves the sender in three steps: an already built Person with the same
                    // key, then a database profile, then the sender in the push payload. A null
                    // senderId skips all three. A null person marks the line as sent by the user.
                    val senderId = message.senderId
                    val senderProfile = if (senderId == null) null else persons2.firstOrNull { it.key == senderId } ?: run {
                        val profile = db.profileDao().findProfileByKey(senderId)
                        // senderName is only set when the profile or payload is read here. A match
                        // in persons2 leaves it as set above, or null.
                        val found = if (profile != null) {
                            senderName = profile.getFullName()
                            val picture = profile.getPicture()
                            val avatar: IconCompat? = if (picture != null) {
                                try {
                                    IconCompat.createWithBitmap(
                                        Glide.with(context).asBitmap().load(picture).circleCrop().submit().get()
                                    )
                                } catch (e: Throwable) {
                                    null
                                }
                            } else null

                            Person.Builder()
                                .setName(profile.getFullName())
                                .setIcon(avatar)
                                .setKey(profile.getUid())
                                .build()
                        } else null

                        found ?: persons?.let { data ->
                            // fall back to the sender described in the push payload
                            val context = JsonPath.lookup("context", data).value(Map::class.java, true) as Map<*, *>?
                            val sender = context?.let { JsonPath.lookup("sender", it).value(Map::class.java, true) as Map<*, *>? }
                            // listOfNotNull drops missing parts, so firstName "Ann" with no
                            // lastName gives "Ann". If both are missing but a sender map exists,
                            // the result is "", which still builds a Person with an empty name.
                            val fullName = sender?.let {
                                listOfNotNull(
                                    JsonPath.lookup("firstName", it).value(String::class.java, true) as String?,
                                    JsonPath.lookup("lastName", it).value(String::class.java, true) as String?
                                ).joinToString(" ")
                            }
                            if (fullName != null) {
                                senderName = fullName
                                Person.Builder().setName(fullName).build()
                            } else null
                        }
                    }

                    styleMessages += NotificationCompat.MessagingStyle.Message(
                        message.text,
                        message.date.time,
                        senderProfile
                    )
                }
            }

            // The image is downloaded at most 1024×1024. If the download fails, the code falls
            // back to the messaging style. The history was skipped because image is non-null, so
            // that style then holds only the incoming message.
            val imageBitmap = image?.let {
                try {
                    Glide.with(context).asBitmap()
                        .override(1024, 1024)
                        .load(it)
                        .set(ImageUrlModelLoader.SKIP_PROXY_KEY, true) // GUESS: the option this read under another name; its true value fits skipProxy (default false), not includeWidthInKey (default true)
                        .submit().get()
                } catch (e: Throwable) {
                    null
                }
            }

            var style: NotificationCompat.Style? = imageBitmap?.let {
                NotificationCompat.BigPictureStyle().bigPicture(it)
            }

            // Only reached when no picture is shown. The title and group flag come from the
            // conversation, and the lines come in the order collected above.
            style = style ?: let {
                // MessagingStyle needs a user Person; an unnamed user is only a
                // fallback when there is no current profile.
                val messageStyle = if (accountPerson != null)
                    NotificationCompat.MessagingStyle(accountPerson)
                else
                    NotificationCompat.MessagingStyle("")
                messageStyle.also { messageStyle ->
                    messageStyle.setConversationTitle(conversationTitle)
                    messageStyle.setGroupConversation(conversation?.getType() == ConversationType.GROUP)
                    styleMessages.forEach { messageStyle.addMessage(it) }
                    messageStyle.build()
                }
            }


            // CLEAR_TOP with NEW_TASK is used because the activity is started from outside any
            // task. The extras carry the "chat" tag and the conversation id.
            val intent = Intent(context, CoreActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                it.putExtra("pushNotificationTag", "chat")
                it.putExtra("CONVERSATION_ID",channelId)
            }

            // The numeric conversation id becomes the request code, e.g. "42" gives 42, so each
            // conversation keeps its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes its
            // extras. A non-numeric id throws NumberFormatException, which the outer catch
            // absorbs, so nothing is posted.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context, channelId?.let { Integer.parseInt(it) } ?: 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
            )

            val channel_id = context.getString(R.string.channelId)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationBuilder = NotificationCompat.Builder(context,channel_id).also { builder ->
                builder.setSound(defaultSoundUri)
                builder.setSmallIcon(R.drawable.ic_notification)
                builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
                builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                builder.setGroup("ChatNotifications")
                builder.setColor(context.resources.getColor(R.color.colorPrimary, context.theme))
                builder.setStyle(style)
                builder.setAutoCancel(true)
                builder.setContentIntent(pendingIntent)
            }

            // Sets the large icon from the conversation's picture, loaded at full size and cropped
            // to a circle only for PERSONAL conversations.
            personImage?.let {
                try {
                    val r = Glide.with(context).asBitmap().load(it)
                    if(conversation?.getType() == ConversationType.PERSONAL)
                         r.circleCrop()

                    notificationBuilder.setLargeIcon(r.submit().get())
                } catch (e: Throwable) {
                    Log.e("NotificationsManager", "Error loading image for notification")
                }
            }

            // BigPictureStyle carries no message lines, so the title and text are set directly
            // here. If there is no conversation picture, the image itself is the large icon.
            imageBitmap?.let {
                conversationTitle?.let { title -> notificationBuilder.setContentTitle(title) }

                if(personImage ==null)
                    notificationBuilder.setLargeIcon(it)

                // Only group chats prefix the sender, e.g. "Ann: hello". Elsewhere the text is
                // just the message text, or "" when there is no message.
                val groupName = if(conversation?.getType() == ConversationType.GROUP && senderName!=null) "$senderName: " else ""

                notificationBuilder.setContentText(groupName+(message?.text ?: ""))
            }


            val accountUid = account?.getUid()
            // A reply needs a known account, a stored conversation that allows posting, and
            // therefore a non-null channelId for parseInt below.
            val canReply = accountUid != null && conversation != null && conversation.getCanPost()

            if(canReply){
                //build reply action
                val action = context.getString(R.string.reply).uppercase(Locale.getDefault())
                val reply = RemoteInput.Builder("key_text_reply").setLabel(action).build()

                // FLAG_MUTABLE is needed so the system can add the typed text under
                // "key_text_reply" to this intent before it reaches the receiver. The receiver
                // also gets the conversation and the account uid as sender.
                val pendingReply =  PendingIntent.getBroadcast(
                    context.applicationContext,
                    Integer.parseInt(channelId),
                    Intent(context, ReplyMessageBroadcastReceiver::class.java)
                        .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                        .setAction("reply_action")
                        .putExtra("CONVERSATION_ID",channelId)
                        .putExtra("SENDER_ID",accountUid),
                    PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_MUTABLE
                )
                val replyButton = NotificationCompat.Action.Builder(
                    0,
                    context.getString(R.string.reply).uppercase(Locale.getDefault()),
                    pendingReply
                )
                replyButton.addRemoteInput(reply)
                notificationBuilder.addAction(replyButton.build())
            }

            val importance = NotificationManager.IMPORTANCE_DEFAULT

            // This runs on every call. Creating a channel whose id already exists updates only its
            // name and description, so the importance the user chose is kept.
            NotificationChannel(channel_id, context.getString(R.string.chat_messages_notifications), importance).also {
                it.setShowBadge(true)
                it.description = "Notifications for chat messages"
                notificationManager.createNotificationChannel(it)
            }



            // Using the conversation id means a new message replaces that conversation's earlier
            // notification, e.g. conversation "17" always posts as 17. Without a conversation, the
            // id falls back to the message id's hash, then 0.
            notificationManager.notify(channelId?.let { Integer.parseInt(it) } ?: (message?.id?.hashCode() ?: 0),
                notificationBuilder.build()
            )
        } catch (e: Throwable) {
            // a notification that cannot be built is dropped silently
        }
    }

}
