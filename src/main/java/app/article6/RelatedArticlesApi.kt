/*
 * Declares a Retrofit call that posts a related-articles request body and returns the search
 * response.
 */
package app.article6

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import com.renmetix.androidcore.engine.article.related.RelatedArticlesRequestBody
import com.renmetix.androidcore.engine.search.json.SearchResponse

interface RelatedArticlesApi {
    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL.
     */
    @o_2("/v2/search/related-articles")
    suspend fun fetchRelatedArticles(
        @a_2 body: RelatedArticlesRequestBody
    ): SearchResponse
}
