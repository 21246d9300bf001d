/*
 * Request payload pairing an action string with a list of uids, both required in JSON.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationMembersBody(
    val action: String,
    val uids: List<String>
)
