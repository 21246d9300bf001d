package start

import android.view.View
import android.view.ViewGroup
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
            var row: View? = find(activity.window.decorView, "Year-end meeting agenda")
            while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
            row!!.performClick()
            settle()
            val page = shadowOf(webViews(activity.window.decorView).single()).lastLoadDataWithBaseURL.data
            assertTrue(page, page.contains("<h1>Year-end meeting agenda</h1>") && page.contains("the staff awards."))
        } finally {
            server.close()
        }
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
