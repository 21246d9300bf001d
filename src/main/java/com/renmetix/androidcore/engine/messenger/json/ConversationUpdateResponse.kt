package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The answer to a conversation update; mdate is the conversation's new modification date.
 */
@JsonClass(generateAdapter = true)
data class ConversationUpdateResponse(
  val mdate: Date?
)
