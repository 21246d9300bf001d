/*
 * Declares the shape of a post draft, which EditPostFragment stores as JSON in saved state. The
 * enclosing class holds nothing else.
 */
package com.renmetix.androidcore.content.reporter

import com.renmetix.androidcore.engine.database.entity.Source
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.squareup.moshi.JsonClass
import mentions.MentionMetaEntity

class EditPostViewModel {

    /**
     * Moshi generates this adapter at build time. author and sources have no defaults, so JSON
     * missing them fails to decode, while the other fields fall back to the shown defaults.
     */
    @JsonClass(generateAdapter = true)
    data class ReporterLocalDraft(
        val title: String? = null,
        val content: String? = null,
        val contentType: String = "plain",

        val author: String,

        val media: List<MediaItem> = emptyList(),

        val mentions: List<MentionMetaEntity>? = null,
        val sources: List<Source>,

        val tags: List<String>? = null,
    )
}
