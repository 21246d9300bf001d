/*
 * A message read from JSON, which also copies several fields into plain public fields under other
 * names.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Body fields are set once at construction from the constructor properties, and they stay out of
 * equals, hashCode and copy.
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
) {
  // The fields under the names MessageMapper reads them (not part of the JSON).
  @Transient @JvmField val senderType: String = type
  @Transient @JvmField val userId: String? = from
  @Transient @JvmField val date: Date = cdate
  @Transient @JvmField val text: String? = message
  @Transient @JvmField val read: Boolean = status
}
