/*
 * Holds a conversation's required type and members, plus a name and image that default to null.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationPropertiesBody(
  val name: String? = null,
  val type: String,
  val members: List<String>,
  val image: String? = null
)
