package content

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import mediaparsing.parseMediaItems

/**
 * Parses an article's media JSON into its media items (mediaparsing's String.parseMediaItems), under
 * the name the reporter post (app.download.ReporterPostContinuation) calls on the posted article's
 * content.
 */
object MediaItemParser {
    @JvmStatic
    fun parse(content: String, articleId: Long): List<MediaItem> = content.parseMediaItems(articleId)
}
