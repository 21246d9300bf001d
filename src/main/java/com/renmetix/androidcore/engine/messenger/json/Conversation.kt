/*
 * Conversation record decoded from JSON by ConversationJsonAdapter; id, members, members_v2, cdate
 * and type are required, and every other property may be null or absent.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Conversation(
    val id: String,
    val members: List<String>,
    val members_v2: List<Map<String, Any>>,
    val cdate: Date,
    val mdate: Date?,
    val type: String,
    val props: Map<String, Any>?,
    val lastSeenMsgDate: Date?,
    val newMsgCount: Int?,
    val latestMsg: Message?,
    val auto: Boolean?,
    val canPost: Boolean?
)
