/*
 * Declares a Retrofit GET to suggestedTags that takes count and days query values and returns the
 * raw body as a String.
 */
package app.tags2

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

interface SuggestedTagsSource
{
    @f_2("suggestedTags")
    suspend fun fetchSuggestedTags(@t_2("n") count: Int, @t_2("days") days: Int): String;
}
