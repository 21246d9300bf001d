/*
 * Request payload carrying an integer tz and an optional free-form filter map.
 */
package com.renmetix.androidcore.engine.profiles.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BirthdaysRequestBody(
   val tz: Int,
   val filter: Map<String, Any?>?)
