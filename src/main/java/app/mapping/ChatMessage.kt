/*
 * Holds one message of a conversation and turns its raw string fields into usable forms. The
 * attachments text is parsed as JSON into a list of maps and then into media items, and the meta
 * text is parsed into a map. For messages that are not of type USER, that meta map drives a
 * localized system text. Two comparison methods decide whether two messages show the same content,
 * and one of them can ignore the id. The derived values are parsed again on every access and
 * nothing is cached.
 */
package app.mapping

import app.i18n.Localizer
import app.i18n.StringKey
import app.json.JsonCodec
import app.json.field
import app.json.jsonMapType
import app.util.parseMap
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.squareup.moshi.Types
import java.util.Date
import java.util.UUID

data class ChatMessage (
    val id: String,
    val conversationId: String,
    val fromId: String?,
    val type: MessageType,
    val cdate: Date?,
    val message: String?,
    val meta: String? = null,
    val attachments: String? = null,
    val status: Int = 1,
    val workUUID: UUID? = null,
) {

    companion object
    /**
     * These three properties delegate to the matching get functions, so every read parses the JSON
     * again. The JvmName annotations stop their JVM getter names from clashing with those
     * functions.
     */
    @get:JvmName("attachmentsListProperty") val attachmentsList get() = getAttachmentsList()
    @get:JvmName("attachmentsMediaItemListProperty") val attachmentsMediaItemList get() = getAttachmentsMediaItemList()
    @get:JvmName("metaJsonProperty") val metaJson get() = getMetaJson()

    /**
     * The id test is waived when either message has a workUUID. Two messages with different ids
     * then count as the same cell if their text, meta and attachments all match.
     */
    fun areCellContentsTheSame(other: ChatMessage) : Boolean {
        return (id == other.id || (workUUID != null) || (other.workUUID != null)) &&
                message == other.message &&
                meta == other.meta &&
                attachments == other.attachments
    }

    /**
     * This is the strict form: the ids must be equal as well as the text, meta and attachments.
     */
    fun areContentsTheSame(other: ChatMessage): Boolean {
        return (id == other.id) &&
                message == other.message &&
                meta == other.meta &&
                attachments == other.attachments
    }

    /**
     * A null attachments field gives null. A JSON array gives its objects. Any text that fails to
     * parse as an array goes to parseMap, which yields a one-element list, or null if it is not a
     * map either.
     */
    fun getAttachmentsList() : List<Map<String,Any>>? {
        var attachments : List<Map<String,Any>>? = null
        if (this.attachments != null) {
            try {
                var result = JsonCodec.instance().adapter<List<Map<String,Any>>>(Types.newParameterizedType(List::class.java, jsonMapType)).fromJson(this.attachments)
                attachments = result
            } catch (es: Throwable) {
                // Not a JSON array: treat the value as a single attachment object
                attachments = this.attachments?.parseMap()?.let { listOf(it) }
            }
        }
        return attachments
    }

    fun getAttachmentsMediaItemList() : List<MediaItem>? {
        // An empty list becomes null instead of an empty media list, so callers get null both when
        // there are no attachments and when the array is empty.
        return this.getAttachmentsList()?.takeIf { it.isNotEmpty() }?.toMediaItems()
    }

    fun getMetaJson() : Map<String,Any>? {
        return this.meta?.parseMap()
    }

    /**
     * USER messages return their raw text without reading meta. Every other type builds its text
     * from the meta "type" value.
     */
    suspend fun getMessageText(database: CoreDatabase, localizer: Localizer, profile: Profile?): String? {
        val metaJson = if (this.meta != null) this.meta.parseMap() else null
        if (this.type == MessageType.USER) {
            return this.message
        } else {
            // The acting user's name falls back to fromId when the profile or its fullName is
            // null.
            val userName = profile?.fullName ?: this.fromId
            val metaType = if (metaJson != null) field("type", metaJson, true).value(String::class.java, false) else null
            val profileKind = if (metaType != null) ProfileKind.toProfileKind(metaType) else null
            if (profileKind == ProfileKind.MEMBER_ADDED || profileKind == ProfileKind.MEMBER_REMOVED) {
                var profileName = if (metaJson != null) field("uid", metaJson, true).value(String::class.java, true) else null
                if (profileName != null && profileName.isNotEmpty() && userName != null) {
                    // A removal whose uid equals the sender is reported as the sender leaving the
                    // group.
                    if (profileKind == ProfileKind.MEMBER_REMOVED && profileName == this.fromId) {
                        return localizer.translate(StringKey.MESSAGING_USER_LEFT_GROUP).replaceFirst("%@", userName)
                    } else {
                        val tokenKey = when (profileKind) {
                            ProfileKind.MEMBER_ADDED -> StringKey.MESSAGING_MEMBER_ADDED_TO_GROUP
                            else -> StringKey.MESSAGING_MEMBER_REMOVED_FROM_GROUP
                        }
                        val token = localizer.translate(tokenKey)
                        // The uid is looked up in the local database. The stored full name
                        // replaces the raw uid only when both the profile and its name exist.
                        val localProfile = database.userDao().findProfileByKey(profileName)
                        if (localProfile != null) {
                            val localFullName = localProfile.fullName
                            if (localFullName != null) {
                                profileName = localFullName
                            }
                        }
                        // The two "%@" placeholders are filled in order, actor first and member
                        // second. For example, the token "%@ added %@" with userName "u1" and
                        // profileName "u2" gives "u1 added u2".
                        val localString = token.replaceFirst("%@", userName)
                        return localString.replaceFirst("%@", profileName)
                    }
                } else {
                    return null
                }
            } else if (profileKind == ProfileKind.GROUP_NAME_CHANGED) {
                if (userName != null && metaJson != null) {
                    val groupName = field("name", metaJson, true).value(String::class.java, false)
                    if (groupName != null) {
                        val groupNameString = localizer.translate(StringKey.MESSAGING_GROUP_NAME_CHANGED)
                        return groupNameString.replaceFirst("%@", userName).replaceFirst("%@", groupName)
                    } else {
                        return null
                    }
                } else {
                    return null
                }
            } else if (profileKind == ProfileKind.GROUP_IMAGE_CHANGED) {
                if (userName == null) {
                    return null
                } else {
                    // This uses replace rather than replaceFirst, so every "%@" in the string
                    // receives the user name.
                    return localizer.translate(StringKey.MESSAGING_GROUP_IMAGE_CHANGED).replace("%@", userName)
                }
            } else {
                // Any other or unrecognised meta type falls back to the meta "text" value, or to
                // null when there is no meta.
                return if (metaJson != null) field("text", metaJson, true).value(String::class.java, false) else null
            }
        }
    }
}
