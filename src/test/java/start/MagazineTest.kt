package start

import android.webkit.WebView
import app.config.UrlPolicy
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * The Menu's channel module opens the stand-in's channel 3, whose componentType "page" opens the magazine
 * (pageFragment, MagazineFragment): it lists the channel's article; tapping it opens the article's page.
 */
@RunWith(RobolectricTestRunner::class)
class MagazineTest {

    @Test
    fun menuOpensTheMagazineAndItsArticle() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            println("MENU: " + openTab(activity, "Menu"))
            tap(activity.window.decorView, "Magazine")
            val magazine = texts(activity.window.decorView)
            println("MAGAZINE: $magazine")
            assertTrue(magazine.contains("Ten years of the company choir"))
            tap(activity.window.decorView, "Ten years of the company choir")
            val page = shadowOf(views(activity.window.decorView).filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL.data
            println("PAGE: $page")
            assertTrue(page, page.contains("<h1>Ten years of the company choir</h1>"))
        } finally {
            server.close()
        }
    }

    /** The magazine's link handler opens a "*." allowed host's domain and the hosts under it, not other domains. */
    @Test
    fun wildcardAllowedHostKeepsToItsDomain() {
        val allowed = listOf("*.example.org")
        assertTrue(UrlPolicy.isAllowed("https://news.example.org/choir".toHttpUrl(), allowed))
        assertFalse(UrlPolicy.isAllowed("https://otherexample.org/choir".toHttpUrl(), allowed))
    }
}
