package start

import android.webkit.WebView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer

/** Opening an article from the first tab's list: the detail page renders the article's own text. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {

    @Test
    fun tappingAnArticleShowsItsPage() {
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            tap(activity.window.decorView, "Year-end meeting agenda")
            val page = shadowOf(views(activity.window.decorView).filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL.data
            assertTrue(page, page.contains("<h1>Year-end meeting agenda</h1>") && page.contains("the staff awards."))
        } finally {
            server.close()
        }
    }
}
