/*
 * Loads bytes for a Glide data fetcher through Retrofit and reports the result through the Glide
 * callback. load takes the model url, pulls the o4c_art parameter out as an article id and
 * rebuilds the url without it. Direct sources go through com.bumptech.glide.e_2 with the raw model
 * url. Other sources go through ArticleService at the image base url from the stored preferences.
 * The response body is wrapped in a length-checked stream, stored on the source and passed to
 * onDataReady, and any exception in that stage goes to onLoadFailed.
 */
package app.article3

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.util.ContentLengthInputStream
import com.bumptech.glide.util.Preconditions
import app.config.RetrofitServiceFactory
import app.core.AppController
import com.bumptech.glide.load.model.GlideUrl as ArticleUrlSource
import app.images.ImageUrlFetcher as EmptyMaps
import java.io.InputStream

class ArticleStreamLoader(
    private val source: EmptyMaps,
    private val callback: DataFetcher.DataCallback<in InputStream>
) {

    suspend fun load() {
        // These casts run before the try block, so a type mismatch is thrown out of load instead
        // of reaching onLoadFailed.
        val urlSource = source.model as ArticleUrlSource
        val retrofitServiceFactory = source.serviceFactory as RetrofitServiceFactory
        val url = urlSource.toStringUrl()

        val parsedUrl = url?.let { Uri.parse(it) }

        // runCatching turns a query lookup that throws, such as on a non-hierarchical URI, into a
        // null id.
        val articleId = parsedUrl?.let { uri ->
            runCatching { uri.getQueryParameter("o4c_art") }.getOrNull()
        }

        // The article id travels as its own parameter, so it is stripped from the forwarded url
        val cleanedUrl = if (articleId != null && parsedUrl != null) {
            // Repeated keys collapse to their first value, so ?a=1&a=2&o4c_art=7 is rebuilt as
            // ?a=1.
            val params = parsedUrl.queryParameterNames
                .filter { it != "o4c_art" }
                .map { key -> key to parsedUrl.getQueryParameter(key) }
                .toMap()

            parsedUrl.buildUpon()
                .clearQuery()
                .apply {
                    for ((key, value) in params) {
                        appendQueryParameter(key, value)
                    }
                }
                .build()
        } else {
            parsedUrl
        }

        // A null model url ends the load without calling either callback.
        val cleanedUrlString = cleanedUrl?.toString() ?: return

        // Worked example: a width of 250 gives 300, and an exact 300 still steps up to 400.
        try {
            // Request width rounded up to the next multiple of 100
            val widthRounded = ((source.width / 100) + 1) * 100
            val response = if (source.direct) {
                val safeUrl = com.bumptech.glide.e_2.K(urlSource.toStringUrl())
                // A null result here makes checkNotNull throw below, which sends the failure to
                // onLoadFailed.
                if (safeUrl != null) {
                    com.bumptech.glide.e_2.x(retrofitServiceFactory, safeUrl, widthRounded)
                } else {
                    null
                }
            } else {
                val serviceUrl = (source.controller as AppController)
                    .getPreferencesOrDefault()
                    .magazineConfiguration // guess: the image proxy base of the stored configuration
                    ?.imageBaseUrl
                // A missing base url throws inside the try block and ends in onLoadFailed.
                val service = retrofitServiceFactory.createService(ArticleService::class.java, serviceUrl!!) as ArticleService
                // The service declares this parameter as already encoded, so the whole url is
                // escaped here to travel as one query value.
                val encodedUrl = Uri.encode(cleanedUrlString)
                service.getArticleSuspend(encodedUrl, widthRounded, articleId)
            }

            val body = Preconditions.checkNotNull(response, "Argument must not be null")
            val contentLength = body.contentLength()
            val contentStream = ContentLengthInputStream.obtain(body.byteStream(), contentLength)
            // The stream is stored on the source before the callback receives it.
            source.stream = contentStream
            callback.onDataReady(contentStream)
        } catch (throwable: Exception) {
            callback.onLoadFailed(throwable)
        }
    }
}
