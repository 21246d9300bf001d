/*
 * Wraps the messages list read from the messages key of a JSON object.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesResponse(
    val messages: List<Message>
)
