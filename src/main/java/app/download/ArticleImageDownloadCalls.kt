package app.download

import android.app.NotificationManager
import android.content.Context
import app.article5.ArticleDao
import app.core.AppController
import app.core2.AppServices
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import mediaparsing.parseMediaItems
import notifications.NotificationInfo

// The reads and calls ArticleImageDownloadJob (the offline-mode image download) makes under its own names,
// each handing on to what holds the value here.

/** One stored article's id and media, as the offline image download reads them. */
internal class ArticleMediaData(val id: Long, val content: String?)

/**
 * Every stored article once (an article listed in several channels has a row per channel), with its media.
 * GUESS: "for auto download" is every stored article, as the offline-mode switch downloads the images of
 * all that is stored; content is the article's media column (the JSON list Article.getMediaItems parses),
 * since the job keeps only the image and gallery items of what it reads.
 */
internal suspend fun ArticleDao.fetchArticleMediaDataForAutoDownload(): List<ArticleMediaData> =
    androidx.room.util.performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT id, media FROM article WHERE media IS NOT NULL GROUP BY id").use { statement ->
            val rows = ArrayList<ArticleMediaData>()
            while (statement.step()) {
                rows.add(ArticleMediaData(statement.getLong(0), if (statement.isNull(1)) null else statement.getText(1)))
            }
            rows
        }
    }

/** The media items of an article's media JSON (mediaparsing's parseMediaItems); none without media. */
internal fun fetchImages(content: String?, articleId: Long): List<MediaItem> =
    content?.parseMediaItems(articleId) ?: emptyList()

/**
 * The job's progress notification under its own parameter names: message is the text, tag the content
 * intent (the worker passes null in the same place) and ongoing shows the progress bar.
 */
@Suppress("FunctionName")
internal fun NotificationType(id: Int?, title: String?, message: String?, tag: android.app.PendingIntent?, progress: Int, ongoing: Boolean) =
    NotificationInfo(id, title, message, tag, progress, ongoing)

/** Posts the changed notification under its id, so it takes the place of the one built first. */
internal fun AppController.updateNotification(data: NotificationInfo) = showNotification(data)

/** The system notification manager a notifications controller (AppController(context), kind 12) holds. */
internal val AppController.notificationManager: NotificationManager
    get() = (extra as Lazy<*>).value as NotificationManager

/** The size server-resized images are asked for (ImageUrlModelLoader's REQUESTED_SIZE_KEY). */
internal class RequestedImageSize(private val context: Context) {
    /**
     * GUESS: nothing here keeps a requested image size, so it is the screen's width in pixels, as
     * ViewUtils' imageWidthState (ToolbarReads.kt) gives it.
     */
    fun getRequestedSize(): Int? = context.resources.displayMetrics.widthPixels
}

/** The requested image size under the name the job reads it by. */
internal val AppServices.busy: RequestedImageSize
    get() = RequestedImageSize(context)
