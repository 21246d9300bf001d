/*
 * Retrofit endpoint: a suspending GET of recentcomments, sending the count as query n; the body
 * may be null.
 */
package app.comments.latest

import com.renmetix.androidcore.engine.articleinfo.comments.latest.LatestComment
import retrofit2.http.GET
import retrofit2.http.Query

interface LatestCommentsApi {

    @GET("recentcomments")
    suspend fun fetchRecentComments(@Query("n") count: Int): List<LatestComment>?
}
