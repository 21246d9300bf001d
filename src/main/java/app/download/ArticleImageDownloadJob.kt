/*
 * Loads the images of articles picked for auto download through Glide, so they are fetched before
 * anyone opens them. It reads a "showProgress" flag from the worker's input, asks the article DAO
 * for the articles' media data, and flattens that media into one list of images. It then takes one
 * of two paths. With progress, it loads each image in turn while updating an ongoing notification
 * and the worker's progress data. Without progress, it submits every load and does not wait for
 * any of them.
 */
package app.download

import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import app.R
import app.article3.ImageUrlModelLoader
import app.core.AppController
import app.core2.getComponents
import com.bumptech.glide.Glide
import app.forms.view.GalleryMediaItem
import app.forms.view.ImageMediaItem
import com.renmetix.androidcore.engine.workers.ArticleImagesDownloadWorker

internal class ArticleImageDownloadJob(private val worker: ArticleImagesDownloadWorker) {
    suspend fun run(): Result {
        // The flag defaults to false when the key is missing, which picks the path that submits
        // loads without a notification.
        val showProgress = worker.workerParams.inputData.getBoolean("showProgress", false)

        val db = worker.applicationContext.getComponents().database

        val articles = db.articleDao().fetchArticleMediaDataForAutoDownload()

        // Only image and gallery items survive this filter, and any other media kind is dropped
        // here.
        val allMedia = articles.flatMap { article ->
            fetchImages(article.content, article.id)
                .filter { it is ImageMediaItem || it is GalleryMediaItem }
        }

        // Each gallery is replaced by its own items. For example, one image plus a three-item
        // gallery gives four entries.
        val images = allMedia
            .flatMap { item ->
                if (item is ImageMediaItem) {
                    listOf(item)
                } else {
                    (item as GalleryMediaItem).items
                }
            }

        // With no images, no notification is shown and no load is made, but the job still
        // succeeds.
        if (images.isNotEmpty()) {
            if (showProgress) {
                // The notification id comes from the work request's id hash, and the same id is
                // used later to cancel it.
                val id = worker.workerParams.id.hashCode()
                val notificationManager =
                    AppController(worker.applicationContext)
                val progressNotification = NotificationType(
                    id = id,
                    title = worker.applicationContext.resources.getString(R.string.download_images),
                    message = "",
                    tag = null,
                    progress = 0,
                    ongoing = true
                )
                notificationManager.buildNotification(progressNotification)

                images.forEachIndexed { index, image ->
                    try {
                        // submit().get() waits for each load to finish, so images load one at a
                        // time and each progress value reflects a finished load. A missing
                        // requested size is passed as 0.
                        Glide
                            .with(worker.applicationContext)
                            .asDrawable()
                            .load(image.url)
                            .override(image.width, image.height)
                            .set(
                                ImageUrlModelLoader.REQUESTED_SIZE_KEY,
                                worker.applicationContext.getComponents().busy.getRequestedSize()
                                    ?: 0
                            )
                            .set(
                                ImageUrlModelLoader.INCLUDE_WIDTH_KEY,
                                false
                            )
                            .submit()
                            .get()

                        // Maps the index onto 0..100 so the last image reports 100; for 5 images,
                        // index 2 gives 2 * 100 / 4 = 50. A single image reports 100 directly.
                        val progress = if (images.size > 1) index * 100 / (images.size - 1) else 100
                        // This inner guard covers only reporting. If a load throws, control leaves
                        // through the outer catch before reaching it, so that image reports no
                        // progress and the loop moves on.
                        try {
                            notificationManager.updateNotification(progressNotification.copy(progress = progress))

                            // The 1-based index and the total let an observer show a position such
                            // as "3 of 5" alongside the percentage.
                            val data = workDataOf(
                                "tag" to "ArticleImagesDownloadWorker",
                                "DOWNLOAD_PROGRESS" to progress,
                                "index" to index + 1,
                                "total" to images.size
                            )

                            worker.setProgressAsync(data)

                        } catch (e: Throwable) {

                        }
                    } catch (e: Throwable) {

                    }
                }

                // The notification is removed once every image has been tried, using the id it was
                // posted with.
                notificationManager.notificationManager.cancel(id)
            } else {
                // Each load is only submitted here, so this loop returns before the loads finish.
                images.forEach { image ->
                    Glide
                        .with(worker.applicationContext)
                        .asDrawable()
                        .load(image.url)
                        .override(image.width, image.height)
                        .set(
                            ImageUrlModelLoader.REQUESTED_SIZE_KEY,
                            worker.applicationContext.getComponents().busy.getRequestedSize()
                                ?: 0
                        ).submit()
                }
            }
        }
        // Success is reported whenever the run gets this far, and load failures caught in the
        // progress path do not change it.
        return Result.success()
    }
}
