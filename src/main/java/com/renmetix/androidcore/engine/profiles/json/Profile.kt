/*
 * Moshi model with three required strings, so JSON missing any of them fails to parse.
 */
package com.renmetix.androidcore.engine.profiles.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(
   val uid: String,
   val ruid: String,
   val content: String)
