package taxonomy

import okhttp3.ResponseBody
import retrofit2.http.GET

/**
 * The taxonomy (the tag entries of every category, as taxonomy.json keeps them for TaxonomyRepository).
 * GUESS: the path; no API interface or caller in the tree names it, and the backend stand-in has no route for it yet.
 */
interface TaxonomyApi {
    @GET("taxonomy")
    suspend fun fetchTaxonomy(): ResponseBody
}
