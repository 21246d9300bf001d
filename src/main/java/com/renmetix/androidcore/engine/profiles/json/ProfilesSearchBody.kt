/*
 * Search request payload with an optional query, filter map and limit, all nullable.
 */
package com.renmetix.androidcore.engine.profiles.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilesSearchBody(
    val q: String?,
    val filter: Map<String, Any>?,
    val limit: Int?)
