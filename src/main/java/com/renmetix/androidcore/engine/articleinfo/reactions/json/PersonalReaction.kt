/*
 * Holds one reaction entry: a required uid and type, and an optional cdate string.
 */
package com.renmetix.androidcore.engine.articleinfo.reactions.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalReaction(
    val uid: String,
    val type: String,
    val cdate: String?
)
