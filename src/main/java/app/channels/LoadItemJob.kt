package app.channels

import androidx.work.WorkManager
import app.alerts.AlertParams
import app.alerts.create
import app.i18n.StringKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

// The reporter post's discard (DialogClickHandler case 8, the "Yes" of ActionClickListener's discard dialog on the
// post's progress bar): the pending post is the rows ReporterPostSaver tagged with its work request id (workUUID) and
// that request. Guess, from those callers: the discard cancels the request and deletes the rows; the first commit's
// ArticleRepository(appScope, platformServices).loadInto(cell) / loaded / uiEvents / available exist nowhere.
suspend fun ArticleCell.loadItem() {
    rootContext.appServices.also { services ->
        withContext(context = Dispatchers.IO) {
            // Any failure shows a generic error dialog and clears the cell's pending flag again.
            try {
                val workId = articleDetail.article.workUUID!!
                WorkManager.getInstance(services.context).cancelWorkById(UUID.fromString(workId))
                val dao = getDatabase().articleDao()
                val rows = dao.getArticlesByUploadRequestId(workId)
                // As the reporter sync clears a sent post's rows (syncPendingArticles): their tags first, then the rows.
                rows.forEach { getDatabase().articleStore().unsaveArticle(it.id) }
                dao.deleteArticles(rows)
            } catch (throwable: Throwable) {
                getPreferences().showDialog(
                    params = AlertParams.FACTORY.create(
                        localizer = localizer,
                        title = StringKey.UNKNOWN_ERROR_TITLE,
                        message = StringKey.UNKNOWN_ERROR_MESSAGE,
                    )
                )
                // Set from the IO dispatcher: ObservableField notifies its binding, which rebinds on the main thread.
                pending.set(false)
            }
        }
    }
}

/**
 * The block DialogClickHandler (case 8) launches on the global scope once the cell's flag is set (Java: new
 * LoadItemJob(cell, null), the null being the completion R8's frame took): loadItem on the cell.
 */
class LoadItemJob(private val cell: ArticleCell) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(cell: ArticleCell, completion: kotlin.coroutines.Continuation<*>?) : this(cell)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = cell.loadItem()
}
