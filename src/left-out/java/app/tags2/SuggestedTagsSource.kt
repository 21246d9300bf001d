package app.tags2

import Gd.f_2
import Gd.t_2

interface SuggestedTagsSource
{
    @f_2("suggestedTags")
    suspend fun fetchSuggestedTags(@t_2("n") count: Int, @t_2("days") days: Int): String;
}
