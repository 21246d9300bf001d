/*
 * Follows an article's comments through to the flag screen in a Robolectric run against a
 * BackendServer on port 8089, then checks two things: what FlagContentLambda draws for single
 * slots, and the report the server logs. The test reaches the UI through Compose semantics.
 * composeRoot picks the one semantics root under a view, nodes flattens that tree level by level,
 * and clickables keeps the nodes that have a click action. The server must start before sign-in
 * and is closed in the finally block, so a failed assertion still frees the port that get also
 * uses.
 */
package start

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import app.flag.FlagContentLambda
import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu
import stubs.BackendServer

/**
 * Flagging another user's comment: the article's comments, the comment's menu button and its report item open the
 * flag screen; the reason typed there and sent reaches the stand-in as a flaggedContent message for that comment.
 */
@RunWith(RobolectricTestRunner::class)
class FlagContentTest {

    @Test
    fun aFlaggedCommentReachesTheStandInWithItsReason() {
        // Routes the app's Log output to the console, so a failure can be read next to the MENU
        // and FLAG SCREEN prints.
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        // Port 8089 is also written into get's URL, so both must change together.
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            tap(activity.window.decorView, "Year-end meeting agenda")
            // The article bar's buttons in order: comments, like | share, bookmark, more.
            clickables(composeRoot(views(activity.window.decorView).filterIsInstance<ComposeArticleToolbarView>().single()))[0]
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Polls until the comments list shows the other user's comment; the row lookup below
            // needs it drawn.
            awaitUntil({ texts(activity.window.decorView) }) { it.contains("Will the meeting be streamed?") }
            // The comment's row (Cleo Park's, not the user's own) and its menu button
            val row = generateSequence(find(activity.window.decorView, "Will the meeting be streamed?")) { it.parent as? View }.first { it.parent is RecyclerView }
            // single() fails on zero or several matches, so only the comment's own row may hold a
            // shown, clickable "More options" image.
            views(row).filterIsInstance<ImageView>().single { it.isShown && it.hasOnClickListeners() && it.contentDescription == "More options" }.performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            println("MENU: ${(0 until popup.menu.size()).map { popup.menu.getItem(it).title }}")
            // Calls the popup's listener with the first item directly, which stands for the report
            // entry; its order in the menu decides what opens.
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
            settle()
            // The flag screen can be nested inside child fragments, so every fragment is flattened
            // first, and exactly one FlagUserGeneratedContentFragment must result.
            val screen = activity.supportFragmentManager.fragments.flatMap { fragments(it) }.filterIsInstance<FlagUserGeneratedContentFragment>().single()
            // The title, back button and placeholder slots (0, 2, 4) each draw their own part, not the whole screen.
            val slots = listOf(0, 2, 4).map { index -> ComposeView(activity).apply { setContent { (FlagContentLambda(screen, index) as (Composer, Int) -> Any?)(currentComposer, 0) } } }
            // The slots compose only once they are attached to the window's content, which settle
            // then lets run.
            slots.forEach { activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(it) }
            settle()
            // Each slot yields its texts and content descriptions in tree order; a slot that draws
            // more than its own part would give a longer list.
            val drawn = slots.map { slot -> nodes(composeRoot(slot)).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
            // Expected example: slot 0 gives [title], slot 2 gives ["back button"], slot 4 gives
            // [placeholder], all taken from the screen's view model.
            assertEquals(listOf(listOf(screen.viewModel!!.title), listOf("back button"), listOf(screen.viewModel!!.placeholder)), drawn)
            val nodes = nodes(composeRoot(screen.requireView()))
            println("FLAG SCREEN: ${nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) }}")
            // The first node that accepts SetText is taken as the reason field.
            nodes.first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Off-topic advertising"))
            settle()
            nodes(composeRoot(screen.requireView())).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Flag content send" } == true && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // The report is sent asynchronously, so the server's log is polled until a
            // flaggedContent entry appears.
            val log = awaitUntil({ get("stub/log") }) { "flaggedContent" in it }
            println("STAND-IN LOG: $log")
            // The match runs from msgtype to the first closing brace, so report, contentType and
            // articleId count only if they follow msgtype within that object.
            assertTrue(log, Regex("\"msgtype\":\"flaggedContent\"[^}]*").find(log)!!.value.let {
                "\"report\":\"Off-topic advertising\"" in it && "\"contentType\":\"comment\"" in it && "\"articleId\":102" in it
            })
        } finally {
            // Closing here frees the port even when an assertion above throws.
            server.close()
        }
    }

    /**
     * single() requires exactly one Compose root under the view; the toolbar and flag screen each
     * hold one.
     */
    private fun composeRoot(view: View): SemanticsNode = views(view).filterIsInstance<RootForTest>().single().semanticsOwner.rootSemanticsNode

    /**
     * Builds the tree breadth-first: each step maps a level to its children, and an empty level
     * ends the sequence. A root with children a and b, each with one child, gives root, a, b, a1,
     * b1.
     */
    private fun nodes(root: SemanticsNode): List<SemanticsNode> =
        generateSequence(listOf(root)) { nodes -> nodes.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten().toList()

    /**
     * Keeps the level order of nodes, so index 0 in the toolbar is the first clickable found
     * nearest the root.
     */
    private fun clickables(root: SemanticsNode) = nodes(root).filter { SemanticsActions.OnClick in it.config }

    /**
     * Pre-order: each fragment comes before its children.
     */
    private fun fragments(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { fragments(it) }

    /**
     * A blocking GET; use closes the response, and body!! throws if there is no body.
     */
    private fun get(path: String): String =
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8089/$path").build()).execute().use { it.body!!.string() }
}
