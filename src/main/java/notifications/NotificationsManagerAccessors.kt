package notifications

import app.core2.AppServices
import app.mapping.ChatMessage
import app.profile.ProfileStore
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.messenger.json.Message
import messaging.ServiceMonitor

// The accessors NotificationsManager reads its Kotlin models through, under the getter names it calls them by.

/** The signed-in user's settings, which hold their profile (CoreApplication's storedSettings). */
internal val AppServices.profileStore: ServiceMonitor
    get() = networkMonitor

/** The signed-in user's profile, or null. */
internal fun ServiceMonitor.currentProfile(): ProfileStore? = currentProfileStore()

internal fun ProfileStore.getProfileImageUrl(): String? = profileImageUrl
internal fun ProfileStore.getFullName(): String? = fullName
internal fun ProfileStore.getUid(): String? = uid

internal fun Profile.getUid(): String = uid
internal fun Profile.getFullName(): String? = fullName
internal fun Profile.getPicture(): String? = picture

internal fun Conversation.getId(): String = id
internal fun Conversation.getType() = type
internal fun Conversation.getProperties(): String? = properties
internal fun Conversation.getProfileCollectionId(): Long = profileCollectionId
internal fun Conversation.getCanPost(): Boolean = canPost

internal fun ChatMessage.getId(): String = id
internal fun ChatMessage.getMessage(): String? = message
internal fun ChatMessage.getCdate() = cdate

/** The push message's sender: its "from" user id. */
internal val Message.senderId: String?
    get() = from
