// Another version's kinds of ContinuationAction that nothing in this version constructs, kept out of the build.
// Each case below is its branch of ContinuationAction.invoke with the step function it ran, both moved here line
// for line. This version builds ContinuationAction only with case 0 (WizardAttachContinuation, WizardNextCoroutine);
// these cases name classes or members that exist nowhere in the tree (ArticleFilter, AppContextHolder, ObservableValue,
// ValueObservation, NotificationRepository.notificationDao, AppController.api/mapAdapter, MediaUploadClient.uploadImage,
// ArticleRepository.api/saveArticle), and this version does their work elsewhere (NotificationRepository reconciles
// its own rows, ArticleRepository loads articles through TimelineApi).
package app.actions2

import android.net.Uri
import app.core.AppController
import app.channels.ArticleCell
import app.core2.ArticleFilter
import app.di.AppContextHolder
import app.flow.ValueObservation
import app.groupchat.GroupPropertiesViewModel
import app.config.ImageApi as RemoteApi
import app.notifications.NotificationRepository
import app.state.ObservableValue
import app.timeline.ArticleRepository
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.notifications.content.json.ContentNotification
import com.renmetix.androidcore.engine.timeline.json.ArticleDetailResponse
import com.squareup.moshi.JsonAdapter
import upload.MediaUploadClient

internal object ContinuationActionOtherVersionKinds {

/** Case 3: the group image upload (MediaUploadClient has no uploadImage here; AppContextHolder exists nowhere). Nothing builds ContinuationAction(3, ...). */
private suspend fun continuationActionKind3(caseIndex: Int, receiver: Any?, argument: Any?, extra: Any?): Any? = when (caseIndex) {
        3 -> uploadImage(receiver as MediaUploadClient, argument as Uri, extra as GroupPropertiesViewModel)
    else -> null
}

    suspend fun uploadImage(client: MediaUploadClient, uri: Uri, viewModel: GroupPropertiesViewModel): Any? {
        val context = (viewModel.services.graph().modules.contextHolder as AppContextHolder).context
        return client.uploadImage(uri, context, viewModel.uiState().keepOriginal)
    }


/** Case 5: a value observation (ObservableValue and ValueObservation exist nowhere). Nothing builds ContinuationAction(5, ...). */
private suspend fun continuationActionKind5(caseIndex: Int, receiver: Any?, argument: Any?, extra: Any?): Any? = when (caseIndex) {
        5 -> observeValue(receiver as ObservableValue, argument, extra as suspend (Any?) -> Unit)
    else -> null
}

    suspend fun observeValue(state: ObservableValue, value: Any?, onChange: suspend (Any?) -> Unit) {
        state.set(value)
        ValueObservation.observe({ state.get() }, { onChange(it) })
    }


/** Case 10: the notification reconcile's delete and insert (NotificationRepository does both in its own transaction block; it has no notificationDao). Nothing builds ContinuationAction(10, ...). */
private suspend fun continuationActionKind10(caseIndex: Int, receiver: Any?, argument: Any?, extra: Any?): Any? = when (caseIndex) {
        // This case takes the repository from argument and the id list from receiver, which is the
        // reverse of most other cases.
        10 -> deleteNotifications(
            argument as NotificationRepository,
            receiver as ArrayList<Long>,
            extra as ArrayList<ContentNotification>
        )
    else -> null
}

    suspend fun deleteNotifications(
        repo: NotificationRepository,
        deletedItems: ArrayList<Long>,
        updatedItems: ArrayList<ContentNotification>
    ) {
        // Empty lists skip the matching DAO call, so deletions and insertions happen
        // independently.
        if (deletedItems.isNotEmpty()) {
            repo.notificationDao().deleteByIds(deletedItems)
        }
        if (updatedItems.isEmpty()) return
        repo.notificationDao().insertAll(updatedItems)
    }


/** Case 11: a JSON body fetch (AppController has no api or mapAdapter). Nothing builds ContinuationAction(11, ...). */
private suspend fun continuationActionKind11(caseIndex: Int, receiver: Any?, argument: Any?, extra: Any?): Any? = when (caseIndex) {
        11 -> fetchHttp(receiver as AppController, argument as String, extra as LinkedHashMap<String, String>)
    else -> null
}

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchHttp(engine: AppController, baseUrl: String, params: LinkedHashMap<String, String>): Map<String, Any>? {
        // Returns null when the body is missing or cannot be parsed as a map.
        val body = (engine.api as RemoteApi).fetchBody(baseUrl, params) ?: return null
        return try {
            (engine.mapAdapter as JsonAdapter<*>).fromJson(body) as Map<String, Any>?
        } catch (e: Throwable) {
            null
        }
    }


/** Case 12: a scaled image fetch (AppController has no api). Nothing builds ContinuationAction(12, ...). */
private suspend fun continuationActionKind12(caseIndex: Int, receiver: Any?, argument: Any?, extra: Any?): Any? = when (caseIndex) {
        12 -> fetchScaled(receiver as AppController, argument as String?, extra as Int?)
    else -> null
}

    suspend fun fetchScaled(engine: AppController, imageId: String?, size: Int?): Any? {
        return (engine.api as RemoteApi).fetchScaledImage(imageId, size, null)
    }


/** Case 16: an article cell's removal under an ArticleFilter (exists nowhere). Nothing builds ContinuationAction(16, ...). */
private suspend fun continuationActionKind16(caseIndex: Int, receiver: Any?, argument: Any?, extra: Any?): Any? = when (caseIndex) {
        16 -> removeArticle(receiver as ArticleFilter?, argument as CoreDatabase, extra as ArticleCell)
    else -> null
}

    suspend fun removeArticle(filter: ArticleFilter?, database: CoreDatabase, cell: ArticleCell) {
        // With a filter present, the article is deleted by id for every source. Without one, only
        // the row for this cell's source is removed.
        if (filter != null) {
            database.articleDao().deleteById(cell.item.article.id)
        } else {
            database.articleDao().deleteByIdAndSource(cell.item.article.id, cell.item.source.id)
        }
    }


/** Case 17: one article loaded by id (ArticleRepository's api and language are private, and it has no saveArticle). Nothing builds ContinuationAction(17, ...). */
private suspend fun continuationActionKind17(caseIndex: Int, receiver: Any?, argument: Any?, extra: Any?): Any? = when (caseIndex) {
        17 -> loadArticle(argument as ArticleRepository, extra as String)
    else -> null
}

    suspend fun loadArticle(repo: ArticleRepository, articleId: String): Any? {
        val response: ArticleDetailResponse = repo.api.getArticleById(articleId, repo.language)
        return repo.saveArticle(response)
    }


/** Case 17's builder, as it stood in ContinuationAction: nothing calls it. */
private class ContinuationActionKind17Builder(caseIndex: Int, receiver: Any?, argument: Any?, extra: Any?) {
    /**
     * Builds case 17: argument is the repository, extra is the article id, and receiver stays null
     * because loadArticle does not use it.
     */
    constructor(repo: ArticleRepository, articleId: String) : this(17, null, repo, articleId)
}
}
