package app.util

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * The map as a URL query string, each key and value form-encoded and the pairs joined with "&"
 * (mapOf("link" to "https://a.example/x?y=1") gives "link=https%3A%2F%2Fa.example%2Fx%3Fy%3D1"), as
 * ArticleRepository.fetchArticleByLink sends it. Null when the map is empty or a value can't be encoded,
 * and the caller then skips the request.
 */
fun Map<String, String>.toQueryString(): String? {
    if (isEmpty()) return null
    return try {
        entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
    } catch (e: UnsupportedEncodingException) {
        null
    }
}
