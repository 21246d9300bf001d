/*
 * Request payload with a required size string and an approach that defaults to "tus" when not
 * given.
 */
package com.renmetix.androidcore.engine.media.upload

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PlatformVimeoUrlRequestBody(
    val approach: String? = "tus",
    val size: String,
)
