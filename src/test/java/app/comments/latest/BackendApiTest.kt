/*
 * Drives the app's Retrofit interfaces against a BackendServer through one OkHttp client whose
 * interceptor adds the current token field as a header. The test signs in, posts a comment through
 * the inbox API, reads it back, expires the server's tokens to get a 498, then refreshes and reads
 * again.
 */
package app.comments.latest

import analytics.InboxApi
import app.auth2.TokenApi
import com.renmetix.androidcore.authentication.internal.login.TokenRequestBody
import com.renmetix.androidcore.engine.analytics.InboxUpdate
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.BackendServer
import java.util.Date

/** The app's Retrofit interfaces and models against the backend stand-in: sign-in, a comment read back, 498 and refresh. */
class BackendApiTest {
    private val server = BackendServer.start(0)
    private val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
    private var token: String? = null
    /**
     * Redirects are not followed so signInCode can read the Location header. The interceptor reads
     * token on each request, so reassigning it later takes effect without rebuilding the client.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().apply { token?.let { header("x-iz-auth-token-user", it) } }.build())
    }.build()
    private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(http)
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    private val tokens = retrofit.create(TokenApi::class.java)

    @After
    fun stop() = server.close()

    private fun signInCode(): String {
        val page = http.newCall(Request.Builder().url(server.baseUrl() + "login?redirectUrl=sampleapp://deeplink.example").build()).execute()
        // Everything after "code=" in the redirect target is taken as the authorization code; a
        // missing Location header throws here.
        return page.header("Location")!!.substringAfter("code=")
    }

    @Test
    fun postedCommentIsReadBackAndAnExpiredTokenIsRefreshed() = runBlocking {
        val granted = tokens.requestToken(TokenRequestBody("authorization_code", signInCode(), "sampleapp://deeplink.example", null))!!
        token = granted["token"] as String
        val req = """{"cdate":"2026-12-14T08:00:00.000Z","tz":"UTC","msgs":[{"msgtype":"comment","item":"101","msg":"Hello from the test","extra":{"author_name":"Tester"}}]}"""
        retrofit.create(InboxApi::class.java).sendInboxUpdate(InboxUpdate("35", "robolectric", "", req))
        val comments = retrofit.create(LatestCommentsApi::class.java)
        assertEquals("Hello from the test", comments.fetchRecentComments(1)!!.single().comment)

        server.expireTokens()
        // The call must fail. If it succeeds, the cast of the null exception throws.
        assertEquals(498, runCatching { comments.fetchRecentComments(1) }.exceptionOrNull().let { (it as HttpException).code() })
        val refreshed = tokens.requestToken(TokenRequestBody("refresh_token", null, "sampleapp://deeplink.example", null,
            granted["refreshToken"] as String))!!
        assertNotEquals(token, refreshed["token"])
        // The new token has to replace the expired one before the last read, or that read would
        // send the expired token again.
        token = refreshed["token"] as String
        // The item id "101" in the posted message comes back as the comment's article number.
        assertEquals(101L, comments.fetchRecentComments(1)!!.single().article)
    }
}
