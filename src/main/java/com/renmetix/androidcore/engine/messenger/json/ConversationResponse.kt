/*
 * Wraps the single Conversation returned for a conversation request.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConversationResponse(
  val conversation: Conversation
)
