/*
 * Runs the app under Robolectric against a local backend server, signs in, taps an article title
 * and checks that the detail page's WebView was loaded with the article's heading and closing
 * text. It then finds the detail fragment, builds a CardStyleResolver from its view model's host,
 * and renders the content lambda in a ComposeView so that its text can be read from the semantics
 * tree. The server is closed in finally, which frees the port for the next test.
 */
package start

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.article.ArticleContentLambda
import app.style.CardStyleResolver
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import org.junit.Assert.assertEquals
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
            // Robolectric's shadow keeps the data of the last loadDataWithBaseURL call. single()
            // fails if there is no WebView or more than one.
            val page = shadowOf(views(activity.window.decorView).filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL.data
            assertTrue(page, page.contains("<h1>Year-end meeting agenda</h1>") && page.contains("the staff awards."))
            // Recursive, so fragments hosted in child managers are found too.
            fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
            val detail = fragments(activity.supportFragmentManager).filterIsInstance<ArticleDetailFragment>().single()
            val style = CardStyleResolver(detail.viewModel!!.host, null, null)
            // Kind 4 takes a String and a CardStyleResolver and draws the text in a badge's row.
            val badge = ComposeView(activity).apply { setContent { Row { (ArticleContentLambda(4, "3 new", style) as (RowScope, Composer, Int) -> Any?)(this, currentComposer, 0) } } }
            // A ComposeView composes only once it is attached to a window, so it is added to the
            // content root before settle().
            activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(badge)
            settle()
            assertEquals(listOf("3 new"), composeNodes(badge, true).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
        } finally {
            server.close()
        }
    }
}
