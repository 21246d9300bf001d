package com.renmetix.androidcore.content.reporter

import com.squareup.moshi.JsonClass

class EditPostViewModel {

    /**
     * Moshi generates an adapter for this class at compile time; onSaveInstanceState uses it to
     * write the draft as JSON.
     */
    @JsonClass(generateAdapter = true)
    data class ReporterLocalDraft(
        val title: String? = null,
        val content: String? = null,
        val contentType: String = "plain",

        val author: String,

        val media: List<String> = emptyList(),

        val mentions: List<String>? = null,
        val sources: List<String>,

        val tags: List<String>? = null,
    )
}
