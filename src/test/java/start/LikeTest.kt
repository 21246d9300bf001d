package start

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.FragmentManager
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * Liking an article on its page: the page's bottom bar (comments, like | share, bookmark, more) has the like toggle;
 * a tap sets the user's reaction, which the toggle shows as selected, and sends it to the stand-in, which then lists
 * the signed-in user (Ann Lee) among those who reacted.
 */
@RunWith(RobolectricTestRunner::class)
class LikeTest {

    @Test
    fun tappingLikeOnAnArticleStoresTheLike() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            tap(activity.window.decorView, "Year-end meeting agenda")
            val bar = views(views(activity.window.decorView).filterIsInstance<ComposeArticleToolbarView>().single()).filterIsInstance<RootForTest>().single()
            val buttons = generateSequence(listOf(bar.semanticsOwner.rootSemanticsNode)) { nodes -> nodes.flatMap(SemanticsNode::children).ifEmpty { null } }
                .flatten().filter { SemanticsActions.OnClick in it.config }.toList()
            // The bar's buttons in order: comments, like | share, bookmark, more.
            buttons[1].config[SemanticsActions.OnClick].action!!.invoke()
            val users = awaitUntil({ get("v2/content/article/102/reactions/users") }) { "Ann" in it }
            println("REACTED: $users")
            assertTrue(users, users.contains("\"firstName\":\"Ann\""))
            // The state the like toggle draws as selected: the user's own reaction on the page's article.
            val page = fragments(activity.supportFragmentManager).filterIsInstance<ArticleDetailFragment>().single()
            assertEquals("thumbsup", page.viewModel!!.host.bookmarkState.value)
        } finally {
            server.close()
        }
    }

    private fun get(path: String): String =
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8089/$path").build()).execute().use { it.body!!.string() }

    private fun fragments(manager: FragmentManager): List<Any> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
