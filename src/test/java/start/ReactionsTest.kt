package start

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.renmetix.androidcore.grid.PagedRowsView
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer
import java.io.File

/**
 * Who reacted to an article: on the page of an article Cleo Park liked (the seed's), the signed-in user (Ann Lee)
 * likes it too with the bar's modern like button (the seed's like mode), then a long press on it opens the list of
 * who reacted, which shows both from the stand-in. A bottom tab of the "reactions" type lists the latest comments.
 */
@RunWith(RobolectricTestRunner::class)
class ReactionsTest {

    @Test
    fun whoReactedAndTheLatestReactions() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        // The shared seed with a bottom tab of the "reactions" type in place of Notifications (only this test's server has it).
        val seed = JSONObject(File("stubs/seed.json").readText())
        seed.getJSONObject("config").getJSONObject("layout").getJSONArray("tabs").put(3, JSONObject().put("type", "reactions").put("title", "Reactions"))
        System.setProperty("stubs.seed", File.createTempFile("seed", ".json").apply { writeText(seed.toString()) }.path)
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            tap(activity.window.decorView, "Year-end meeting agenda")
            // The bar's buttons in order: comments, like | share, bookmark, more. A tap likes the article, a long press
            // opens who reacted.
            likeButton(activity.window.decorView).config[SemanticsActions.OnClick].action!!.invoke()
            settle()
            likeButton(activity.window.decorView).config[SemanticsActions.OnLongClick].action!!.invoke()
            val names = awaitUntil({ views(activity.window.decorView).filterIsInstance<PagedRowsView>().singleOrNull()?.let(::texts).orEmpty() }) { it.size >= 2 }
            println("WHO REACTED: $names")
            assertEquals(listOf("Cleo Park", "Ann Lee"), names)

            openTab(activity, "Reactions")
            val latest = awaitUntil({ texts(activity.window.decorView) }) { it.any { t -> "Will the meeting be streamed?" in t } }
            println("LATEST REACTIONS: $latest")
            assertTrue(latest.toString(), latest.any { "Will the meeting be streamed?" in it })
        } finally {
            server.close()
            System.clearProperty("stubs.seed")
        }
    }

    private fun likeButton(root: View): SemanticsNode {
        val bar = views(views(root).filterIsInstance<ComposeArticleToolbarView>().single()).filterIsInstance<RootForTest>().single()
        return generateSequence(listOf(bar.semanticsOwner.rootSemanticsNode)) { nodes -> nodes.flatMap(SemanticsNode::children).ifEmpty { null } }
            .flatten().filter { SemanticsActions.OnClick in it.config }.toList()[1]
    }
}
