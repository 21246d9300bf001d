/*
 * Pairs a list of reactions with a map from string keys to profiles.
 */
package com.renmetix.androidcore.engine.articleinfo.reactions.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelviVexResponse(
    val reactions: List<PersonalReaction>,
    val profiles: Map<String, ReactionBasicProfile>
)
