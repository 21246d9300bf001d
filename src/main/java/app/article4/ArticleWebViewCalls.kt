package app.article4

import android.view.View
import app.channels.ContextNode
import app.inserts.forms.FormInsert
import app.repository.InsertScheduleReader
import com.renmetix.androidcore.engine.article.ArticleWebView
import navigation.AppNavigator
import navigation.findForm as findInsertForm
import okhttp3.HttpUrl
import schedule.ScheduleRepository
import upload.MediaUploadApi
import upload.MediaUploadClient
import kotlin.coroutines.Continuation

// What the article web view's launched blocks (WebViewInterceptor, ActionDispatcher's bridge messages) call
// under names the tree doesn't give them.

/**
 * The UI action the web view's link blocks post (SendStateOne/SendStateTwoCoroutine): R8's lambda class over
 * the link and the kind, its continuation slot unused. It opens [destination] as [AppNavigator.playback]
 * does for [kind] (1 the media link, 2 the state link: both open it as a URI).
 */
internal class IconImageState(
    private val destination: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (AppNavigator, View) -> Unit {
    override suspend fun invoke(navigator: AppNavigator, view: View) = navigator.playback(kind, destination, view)
}

/**
 * Hands the rendered article back to the page for the request [actionId] answers: the page's
 * handleActionResponse(actionId, response), as ActionResponseInjector's block evaluates it (on the caller's,
 * the main, thread).
 */
internal suspend fun ArticleWebView.showRenderedHtml(actionId: String, response: String?) {
    ActionResponseInjector(this, actionId, response, null).invokeSuspend(Unit)
}

/**
 * The temp-token map of a "tempt" link: the API's tempt call (MediaUploadApi.fetchTemptUrl on the configured
 * API base URL, as requestUpload calls it) for the link, parsed as a map; null when the answer isn't one.
 * Guess: the path sent is the link's own encoded path, escaped as a query value (the API wants it escaped).
 */
internal suspend fun MediaUploadClient.tempUrlCoroutine(link: HttpUrl): Map<*, *>? {
    val api = uploadApiFactory.getCachedService(
        MediaUploadApi::class.java, apiFactory.currentConfig().api.baseUrl!!
    ) as MediaUploadApi
    val json = api.fetchTemptUrl(java.net.URLEncoder.encode(link.encodedPath, "UTF-8"))
    return try {
        jsonParser.fromJson(json) as Map<*, *>?
    } catch (e: Throwable) {
        null
    }
}

/**
 * The form with the given insert id, read from the schedule cache this repository holds, as the navigator
 * finds it (InsertScheduleReader.findForm).
 */
internal suspend fun ScheduleRepository.findForm(formId: Int, context: ContextNode): FormInsert? =
    InsertScheduleReader(this).findInsertForm(formId, context)
