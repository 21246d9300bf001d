/*
 * Holds three optional profile strings, any of which may be null.
 */
package com.renmetix.androidcore.engine.articleinfo.reactions.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionBasicProfile(
    val firstName: String?,
    val lastName: String?,
    val profileImageUrl: String?
)
