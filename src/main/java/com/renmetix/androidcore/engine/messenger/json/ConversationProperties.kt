/*
 * Holds a conversation's optional name and image, both nullable.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationProperties(
  val name: String?,
  val image: String?
)
