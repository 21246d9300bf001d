package app.actions

import com.renmetix.androidcore.content.reporter.EditPostViewModel.ReporterLocalDraft
import com.renmetix.androidcore.engine.database.entity.Source
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import mentions.MentionMetaEntity

/**
 * ReporterLocalDraft's data-class copy as R8's copy$default shaped it for ActionDispatcher's draft
 * cases (16, 17, 18): the draft, then title, content, media, mentions and sources, then the mask of
 * the fields left as they are (bit 1 title, 2 content, 16 media, 32 mentions, 64 sources; the other
 * bits cover contentType, author and tags, which these cases never change).
 */
object ReporterDrafts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun copyWith(
        draft: ReporterLocalDraft,
        title: String?,
        content: String?,
        media: List<*>?,
        mentions: List<*>?,
        sources: List<*>?,
        mask: Int,
    ): ReporterLocalDraft = draft.copy(
        title = if (mask and 1 != 0) draft.title else title,
        content = if (mask and 2 != 0) draft.content else content,
        media = if (mask and 16 != 0) draft.media else media as List<MediaItem>,
        mentions = if (mask and 32 != 0) draft.mentions else mentions as List<MentionMetaEntity>?,
        sources = if (mask and 64 != 0) draft.sources else sources as List<Source>,
    )
}
