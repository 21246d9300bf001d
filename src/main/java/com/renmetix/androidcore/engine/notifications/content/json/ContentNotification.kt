package com.renmetix.androidcore.engine.notifications.content.json

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class; id, type and data must be present and non-null,
 * while aggregation and viewed may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ContentNotification(
    val id: Long,
    val type: String,
    val data: Map<String, Any>,
    val aggregation: Map<String, Any>?,
    val viewed: Boolean?
) {
    /** The viewed flag as a field, under the name NotificationMapper reads (null when absent). */
    @JvmField
    val read: Boolean? = viewed

    /**
     * The data map as a field, under the name NotificationMapper reads it (content): the mapper reads
     * the ids and dates of every type from it and hands it on as the item's content, while the
     * aggregation (the notifications it sums up and their count) goes in as the item's data.
     */
    @JvmField
    val content: Map<String, Any> = data
}
