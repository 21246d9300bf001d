/*
 * Outgoing message payload: nullable text, with meta and attachments optional and defaulting to
 * null.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewMessageBody(
    val message: String?,
    val meta: String? = null,
    val attachments: List<MediaItem>? = null
)
