package app.channels

import app.alerts.AlertParams
import app.alerts.create
import app.core2.AppServices
import app.flow.updateValue
import app.i18n.StringKey
import app.repository.ArticleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ArticleCell.loadItem() {
    ArticleRepository(
        appScope = (rootContext.services.app as AppServices).appScope,
        platformServices = (rootContext.services.app as AppServices).platformServices,
    ).also { repository ->
        withContext(context = Dispatchers.IO) {
            // Any failure shows a generic error dialog and marks the item unavailable. loaded is
            // left unset in that case.
            try {
                repository.loadInto(target = this@loadItem)
                loaded.updateValue(true)
            } catch (throwable: Throwable) {
                uiEvents.showDialog(
                    params = AlertParams.FACTORY.create(
                        localizer = localizer,
                        title = StringKey.UNKNOWN_ERROR_TITLE,
                        message = StringKey.UNKNOWN_ERROR_MESSAGE,
                    )
                )
                // postValue is used because this runs on the IO dispatcher, not the main thread.
                available.postValue(false)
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
