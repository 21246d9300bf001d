/*
 * Wraps the single Message read from the message key of a JSON object.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewMessageResponse(
    val message: Message
)
