/*
 * Opens a chat conversation, scrolls to its image message, taps the image and checks the media
 * viewer's pager. The file's private helpers walk the view tree: semantics switches into each
 * Compose root's unmerged semantics tree, texts gathers the Text values under a node, and rows and
 * pager return the first matching RecyclerView or ViewPager2 in depth-first order.
 */
package start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.events.DiffListAdapter
import app.messenger.media.HorizontalScrollGuard
import com.renmetix.androidcore.content.mediaviewer.MediaViewerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/** A tap on the image of a chat message opens the media viewer, whose pager holds that image. */
@RunWith(RobolectricTestRunner::class)
class MediaViewerTest {

    @Test
    fun tappingAMessageImageOpensTheMediaViewer() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            openTab(activity, "Chat")
            awaitUntil({ find(activity.window.decorView, "Bob Stone") }) { it != null }
            // Climbs from the name's view to the first ancestor with a click listener, which is
            // taken as the conversation row.
            generateSequence(find(activity.window.decorView, "Bob Stone")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            // The image message is the oldest: the conversation's rows are scrolled up to it, as a user scrolls.
            val rows = awaitUntil({ rows(activity.window.decorView) }) { (it?.adapter?.itemCount ?: 0) >= 3 }!!
            // Scrolls to the last adapter position, where the image message sits: with 3 items
            // this is position 2.
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            // texts also matches the ancestors of the bubble, and they come earlier in pre-order,
            // so lastOrNull picks the deepest matching node.
            val text = awaitUntil({ semantics(activity.window.decorView).filter { "The canteen's menu" in texts(it) }.lastOrNull() }) { it != null }!!
            // The image is the clickable without text in the same message bubble as the text.
            val image = generateSequence(text.parent) { it.parent }.firstNotNullOf { bubble ->
                semantics(bubble).firstOrNull { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }
            }
            // Invokes the image's click action directly.
            image.config[SemanticsActions.OnClick].action!!.invoke()
            // Waits for a pager backed by a DiffListAdapter that has items.
            val pager = awaitUntil({ pager(activity.window.decorView) }) { (it?.adapter?.itemCount ?: 0) > 0 }!!
            // Each item is cast to HorizontalScrollGuard; any other item type throws here.
            val pages = (pager.adapter as DiffListAdapter).items.map { (it as HorizontalScrollGuard).image.url }
            println("MEDIA VIEWER: $pages")
            assertTrue(FragmentManager.findFragment<Fragment>(pager) is MediaViewerFragment)
            // Exactly one page is expected, the message's image URL on the local server.
            assertEquals(listOf("http://127.0.0.1:8089/media/menu.png"), pages)
        } finally {
            server.close()
        }
    }
}

/**
 * A RootForTest is checked before ViewGroup, so its own child views are not walked; its unmerged
 * tree keeps each text on its own node.
 */
private fun semantics(view: View): List<SemanticsNode> = when (view) {
    is RootForTest -> semantics(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { semantics(view.getChildAt(it)) }
    else -> emptyList()
}

private fun semantics(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { semantics(it) }

/**
 * Nodes without Text add nothing.
 */
private fun texts(node: SemanticsNode): List<String> = semantics(node).flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty() }.map { it.text }

/**
 * The first RecyclerView found depth-first wins, even if it is not the conversation's list.
 */
private fun rows(view: View): RecyclerView? = when (view) {
    is RecyclerView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rows(view.getChildAt(it)) }
    else -> null
}

/**
 * A ViewPager2 without a DiffListAdapter gives null, and its children are not searched.
 */
private fun pager(view: View): ViewPager2? = when (view) {
    is ViewPager2 -> view.takeIf { it.adapter is DiffListAdapter }
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { pager(view.getChildAt(it)) }
    else -> null
}
