/*
 * Uploads an article's local media and then posts the article through the reporter service for a
 * ReporterWorker. The request JSON comes from the worker's input data. Images, videos with their
 * covers, and galleries are uploaded and replaced by the server's descriptions, while remote items
 * pass through unchanged. After a successful post, the returned article is stored once per source
 * that has channels, and only then are the queued local files deleted. The media loop fills two
 * lists: the rewritten media and the local URLs to delete. The post waits on both, and deletion
 * happens last.
 */
package app.download

import android.net.Uri
import android.util.Log
import androidx.room.withTransaction
import androidx.work.ListenableWorker
import app.core2.getComponents
import app.messaging3.MessengerHelper
import com.renmetix.androidcore.engine.InformativeException
import com.renmetix.androidcore.engine.database.entity.Article as ArticleEntity
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import com.renmetix.androidcore.engine.reporter.json.ReporterPostResponse
import com.renmetix.androidcore.engine.workers.ReporterWorker
import content.MediaItemParser
import app.conditions.ConditionKeys as JsonValues
import app.json.JsonCodec as MoshiProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import media.VideoMediaItem
import reporter.ReporterService
import upload.MediaUploader
import upload.VideoUploader

/**
 * Holds only the worker, which supplies the context, the input data and the upload, failure and
 * save helpers used here.
 */
internal class ReporterPostContinuation(

    private val worker: ReporterWorker,
) {

    /**
     * Returns failure directly when the body is missing or unparsable, when an item converts to
     * null, when the job is cancelled, or when the response has no article. Exceptions from
     * uploads and from the post go to worker.handleFailure instead.
     */
    suspend fun invoke(scope: CoroutineScope): ListenableWorker.Result {
        val appContext = worker.applicationContext
        val inputData = worker.inputData
        // A null id means a new article is posted, and any other value edits that article by id.
        val articleId = inputData.getString("ARTICLE_ID")
        val requestBodyJson = inputData.getString("REQUEST_BODY")
            ?: return ListenableWorker.Result.failure()

        val requestBody = MoshiProvider.get().adapter(ReporterPostRequestBody::class.java).fromJson(requestBodyJson)
            ?: return ListenableWorker.Result.failure()

        val components = getComponents(appContext)
        val messengerHelper = MessengerHelper.createAuthenticatedClient(
            appContext,
            components.cacheStore,
            components.downloadQueue,
            components.deviceInfo, null, true
        )

        // Both uploaders are lazy, so they are built only if some item needs them, and then one
        // instance is shared by every item.
        val serviceHandler = lazy { MediaUploader(components, messengerHelper) }
        val videoServiceHandler = lazy { VideoUploader(components, messengerHelper) }
        // Keeps the media in input order, since items are appended as the loop reaches them.
        val mediaItemsResult = ArrayList<Map<String, Any?>>()
        // Local URLs to delete after the post succeeds. Duplicates are allowed here and removed by
        // toSet before deletion.
        val uploadedMediaUrls = ArrayList<String>()

        val mediaIterator = requestBody.article.media.iterator()
        while (mediaIterator.hasNext()) {
            val mediaItem = mediaIterator.next()
            // Once the scope is cancelled, the remaining items are skipped without any upload, and
            // the check after the loop returns failure.
            if (!scope.isActive) continue

            // A missing flag counts as false, so such items are treated as remote.
            val isLocal = JsonValues.value("isLocal", mediaItem, true).get(Boolean::class.javaObjectType, false) ?: false
            if (!isLocal) {
                // Remote media is posted unchanged
                mediaItemsResult.add(mediaItem)
                continue
            }

            // An item without a type string is dropped from the post without failing the job.
            val mediaTypeName = JsonValues.value("type", mediaItem, true).get(String::class.java, false) ?: continue
            // A null result fails the whole job at the check below. An empty map, which unknown
            // types produce, drops the item silently.
            val convertedMedia: Map<String, Any?>? = when (MediaItemType.fromContentType(mediaTypeName)) {
                MediaItemType.IMAGE -> {
                    val mediaUrlStr = JsonValues.value("url", mediaItem, true).get(String::class.java, false)
                    if (mediaUrlStr == null) {
                        null
                    } else {
                        try {
                            val deleteAfterUpload = JsonValues.value("deleteMediaAfterUpload", mediaItem, true)
                                .get(Boolean::class.javaObjectType, false) ?: false
                            // The URL is queued before the upload runs. If the upload throws,
                            // handleFailure returns and nothing is deleted, because deletion only
                            // happens after a successful post.
                            if (deleteAfterUpload) {
                                uploadedMediaUrls.add(mediaUrlStr)
                            }
                            val mediaUri = Uri.parse(mediaUrlStr)
                            if (mediaUri == null) {
                                null
                            } else {
                                // A result that is not a mutable map becomes null, which fails the
                                // job.
                                val uploadResult = serviceHandler.value
                                    .upload(mediaUri, worker.applicationContext, deleteAfterUpload) as? MutableMap<String, Any?>
                                if (uploadResult != null) {
                                    if (mediaItem.containsKey("featured")) {
                                        uploadResult["featured"] = JsonValues.value("featured", mediaItem, true)
                                            .get(Any::class.java, false)!!
                                    }
                                    // The type is forced to "img" whatever the uploader returned.
                                    uploadResult["type"] = "img"
                                    uploadResult.toMap()
                                } else {
                                    null
                                }
                            }
                        } catch (e: Exception) {
                            return worker.handleFailure(e, articleId)
                        }
                    }
                }
                MediaItemType.VIDEO -> {
                    // A video without a cover URL converts to null and fails the job.
                    val coverUrl = JsonValues.value("cover", mediaItem, true).get(String::class.java, true)
                    if (coverUrl == null) {
                        null
                    } else {
                        try {
                            // The cover and the video upload concurrently. awaitAll keeps argument
                            // order, so index 0 is the cover and index 1 is the video, and it
                            // throws if either upload fails.
                            val uploads = awaitAll(
                                scope.async { worker.uploadCover(coverUrl, serviceHandler) },
                                scope.async { worker.uploadVideo(mediaItem, videoServiceHandler) }
                            )
                            // The cover is always queued for deletion after both uploads, whether
                            // or not deleteMediaAfterUpload is set.
                            uploadedMediaUrls.add(coverUrl)
                            val coverMedia = uploads.firstOrNull()
                            val videoMedia = if (uploads.size > 1) uploads[1] else null
                            // An empty or null result from either upload fails the job.
                            if (coverMedia.isNullOrEmpty() || videoMedia.isNullOrEmpty()) {
                                null
                            } else {
                                val vimeoId = JsonValues.value("videoId", videoMedia, true).get(String::class.java, true)
                                if (vimeoId == null) {
                                    null
                                } else {
                                    val coverImageUrl = JsonValues.value("url", coverMedia, true).get(String::class.java, true)
                                    if (coverImageUrl == null) {
                                        null
                                    } else {
                                        val addInId = JsonValues.value("vimeoAddInId", videoMedia, true)
                                            .get(String::class.java, true)
                                        val baseUrl = getComponents(worker.applicationContext).appConfig.current().api.baseUrl!!
                                        // For example, an addInId of 7 and a vimeoId of 42 give
                                        // "<baseUrl>upload-media/addin/7/vimeo/42". The base URL
                                        // is expected to end with a slash.
                                        val vimeoUrl = "${baseUrl}upload-media/addin/$addInId/vimeo/$vimeoId"
                                        val featured = JsonValues.value("featured", mediaItem, true)
                                            .get(Boolean::class.javaObjectType, false) ?: false
                                        // Width and height come from the uploaded cover, not from
                                        // the video.
                                        mapOf(
                                            "featured" to featured,
                                            "type" to "addin-vimeo",
                                            "vimeoId" to vimeoId,
                                            "url" to vimeoUrl,
                                            "cover" to coverImageUrl,
                                            "w" to JsonValues.value("w", coverMedia, true).get(Double::class.javaObjectType, true)!!,
                                            "h" to JsonValues.value("h", coverMedia, true).get(Double::class.javaObjectType, true)!!
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // When the exception's cause is an InformativeException, that cause is
                            // reported; otherwise the exception itself is reported.
                            return worker.handleFailure((e.cause as? InformativeException) ?: e, articleId)
                        }
                    }
                }
                MediaItemType.GALLERY -> {
                    try {
                        // Each gallery entry uploads in its own coroutine. The helper receives the
                        // shared deletion list and the image uploader.
                        val galleryUploads = JsonValues.value("gallery", mediaItem, true)
                            .getList(JsonValues.MAP_LIST_TYPE)
                            .map { galleryItem ->
                                scope.async {
                                    worker.uploadGalleryItem(galleryItem, mediaItem, uploadedMediaUrls, serviceHandler)
                                }
                            }
                        // A gallery with no entries converts to null and fails the job. Null
                        // results from single entries are filtered out below, so the posted
                        // gallery can be shorter than the input.
                        val galleryItems = galleryUploads.awaitAll().ifEmpty { null }
                        if (galleryItems != null) {
                            val featured = JsonValues.value("featured", mediaItem, true)
                                .get(Boolean::class.javaObjectType, false) ?: false
                            mapOf(
                                "type" to "gallery",
                                "featured" to featured,
                                "gallery" to galleryItems.filterNotNull()
                            )
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        return worker.handleFailure((e.cause as? InformativeException) ?: e, articleId)
                    }
                }
                else -> emptyMap()
            }

            // The first failed conversion ends the job before anything is posted.
            if (convertedMedia == null) return ListenableWorker.Result.failure()
            if (convertedMedia.isNotEmpty()) {
                mediaItemsResult.add(convertedMedia)
            }
        }

        // Cancellation after the loop means some items may have been skipped, so the partial media
        // list is never posted.
        if (!scope.isActive) {
            Log.e("ReporterWorker", "Article post has been cancelled")
            return ListenableWorker.Result.failure()
        }

        // Only the media list is replaced; every other field of the request is kept as given.
        val postRequest = requestBody.copy(article = requestBody.article.copy(media = mediaItemsResult as List<Map<String, Any>>))

        val reporterService = ReporterService(components.appConfig, messengerHelper)
        val postResult: ReporterPostResponse? = try {
            if (articleId == null) {
                reporterService.postArticle(postRequest)
            } else {
                // A non-numeric id throws inside this try and is passed to handleFailure.
                reporterService.postArticleById(articleId.toLong(), postRequest)
            }
        } catch (e: Exception) {
            return worker.handleFailure(e, articleId)
        }

        if (postResult == null) return ListenableWorker.Result.failure()
        val responseArticle = postResult.article ?: return ListenableWorker.Result.failure()

        val db = components.database
        // Runs in its own transaction before any per-source save.
        db.withTransaction { worker.prepareArticleSave(db) }

        // Set to true only when the returned content parses to at least one VideoMediaItem; other
        // item types do not set it.
        var mediaExists = false
        val articleContent = responseArticle.content
        if (articleContent != null) {
            val articleIdLong = responseArticle.id.toLong()
            val filteredMedia = MediaItemParser.parse(articleContent, articleIdLong)
            val iterator = filteredMedia.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() is VideoMediaItem) {
                    mediaExists = true
                    break
                }
            }
        }

        // Store the posted article in every channel of its sources
        for (sourceId in postRequest.sources) {
            // Sources with no channels are skipped. For the rest, the first channel's id and
            // category go into the entity, while the whole list is handed to saveArticle.
            val channelsList = db.channelRepository().loadChannelByIndex(sourceId) as List<com.renmetix.androidcore.engine.database.entity.Channel>
            if (channelsList.isNotEmpty()) {
                val articleEntity = ArticleEntity.fromTimelineArticle(
                    responseArticle,
                    sourceId,
                    channelsList.first().id,
                    channelsList.first().category,
                    0,
                    mediaExists,
                    components.networkMonitor.profile.value?.uid
                )
                // Each source is saved in a separate transaction, so a failure in a later source
                // does not roll back earlier ones.
                db.withTransaction {
                    worker.saveArticle(channelsList, db, requestBody, articleId, articleEntity)
                }
            }
        }

        // Local files that were marked for deletion are removed once the post is stored
        val urlsIterator = uploadedMediaUrls.toSet().iterator()
        while (urlsIterator.hasNext()) {
            val urlStr = urlsIterator.next()
            val uriToDelete = Uri.parse(urlStr) ?: continue
            // The count of deleted rows is ignored, so a file that is already gone does not affect
            // the result.
            appContext.contentResolver.delete(uriToDelete, null, null)
        }

        // Success is reported only after the post, the saves and the deletions have all run.
        return ListenableWorker.Result.success()
    }
}
