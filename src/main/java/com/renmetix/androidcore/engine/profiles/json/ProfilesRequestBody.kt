/*
 * Request payload in which every field has a default, so callers pass only what they need;
 * profilesHash defaults to false rather than null.
 */
package com.renmetix.androidcore.engine.profiles.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilesRequestBody(
   val newProfiles: List<String>? = null,
   val updateProfiles: List<String>? = null,
   val sinceDate: Long? = null,
   val groups: String? = null,
   val profilesHash: Boolean = false,
   val obvaVexConfig: Map<String, Any?>? = null,
   val ruids: List<String>? = null)
