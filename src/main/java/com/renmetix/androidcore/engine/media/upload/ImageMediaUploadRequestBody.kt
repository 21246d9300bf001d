/*
 * Request payload carrying an image string and its MIME type, both required non-null strings.
 */
package com.renmetix.androidcore.engine.media.upload

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageMediaUploadRequestBody(
    val image: String,
    val mimeType: String,
)
