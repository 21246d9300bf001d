/*
 * Limits for messenger uploads: permitted MIME types and a maximum file size.
 */
package com.renmetix.androidcore.engine.feature

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessengerFileUploadConfiguration(
    val allowedMimeTypes: List<String>,
    val maxFileSize: Double
)
