/*
 * Response payload in which every field is nullable, so keys absent from the JSON parse as null
 * instead of failing.
 */
package com.renmetix.androidcore.engine.profiles.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilesResponse(

   val deleted: List<String>?,
   val modificationDate: Long?,
   val now: Long?,
   val profiles: List<Profile>?,
   val profilesHash: String?,
   val limitReached: Boolean?)
