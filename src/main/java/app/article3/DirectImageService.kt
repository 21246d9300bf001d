package app.article3

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The direct image fetch (ArticleStreamLoader when the image skips the proxy): the image's own url. */
interface DirectImageService {
    /** Guess: the width goes as "w", the parameter the proxy's image service takes (ArticleService). */
    @GET
    @Streaming
    fun getImage(@Url url: String, @Query("w") width: Int): Call<ResponseBody>
}
