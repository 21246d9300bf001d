package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonClass

/**
 * conversations is required; an empty array is valid, but null or a missing key is not.
 */
@JsonClass(generateAdapter = true)
data class ConversationsResponse(
  val conversations: List<Conversation>
)
