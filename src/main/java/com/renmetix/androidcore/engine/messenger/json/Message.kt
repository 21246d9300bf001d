package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * id, cdate, status and type are required, and cdate needs a Date adapter to be registered.
 */
@JsonClass(generateAdapter = true)
data class Message(
  val id: String,
  val conversation: String?,
  val from: String?,
  val cdate: Date,
  val message: String?,
  val status: Boolean,
  val type: String,
  val meta: String?,
  val attachments: List<Map<String, Any?>>?
)
