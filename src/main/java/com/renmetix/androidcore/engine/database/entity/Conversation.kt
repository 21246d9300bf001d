/*
 * Immutable record of one conversation, made Parcelable by the @Parcelize plugin so it can travel
 * between Android components.
 */
package com.renmetix.androidcore.engine.database.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.mapping.ConversationType
import java.util.Date

/**
 * Only id, type, profileCollectionId and auto have no defaults, so every constructor call must
 * supply them; copy() changes single fields without altering the original.
 */
@Parcelize
data class Conversation(
    val id: String,
    val type: ConversationType,
    val cdate: Date? = null,
    val mdate: Date? = null,
    val latestMessageDate: Date? = null,
    val lastSeenMsgDate: Date? = null,
    val numberOfNewMessages: Int = 0,
    val properties: String? = null,
    val members: String? = null,
    val profileCollectionId: Long,
    val auto: Boolean,
    val canPost: Boolean = true,
    val isRemovedByUser: Boolean = false,
    val isArchivedByUser: Boolean = false
) : Parcelable {

    companion object {

        const val DRAFT_CONVERSATION_ID = "draft_conversation"
    }

}
