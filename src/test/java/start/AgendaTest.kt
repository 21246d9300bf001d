package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import stubs.BackendServer

/**
 * The Menu's "Events" module opens the agenda channel's events page (FeedScreen): the coming events by date, then
 * the past events' header, whose tap shows the past ones; tapping an event opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class AgendaTest {

    @Test
    fun agendaSplitsComingAndPastEventsAndOpensOne() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            openTab(activity, "Menu")
            generateSequence(find(activity.window.decorView, "Events")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            // The agenda rows are Compose: each row (and the past events' header) is one clickable node that merges its texts.
            val past = "CALENDAR PAST EVENTS"
            // The rows below the list's end come as a finger drags the list up, step by step; what showed is kept in order.
            val seen = mutableListOf<String>()
            val rows = awaitUntil({ draw(activity.window.decorView); composeNodes(activity.window.decorView, true).also { nodes ->
                seen += nodes.flatMap(::texts)
                if (nodes.none { past in texts(it) }) nodes.firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100f) }
            } }) { nodes -> nodes.any { past in texts(it) } }
            val shown = seen.distinct()
            println("AGENDA: $shown")
            // Coming events (their end not passed) first, then the header; the past event stays folded under it.
            assertTrue(shown.indexOf("Year-end meeting") in 0 until shown.indexOf("Winter party") && shown.indexOf("Winter party") < shown.indexOf(past))
            assertTrue("Autumn fair" !in shown)
            click(rows.first { past in texts(it) && SemanticsActions.OnClick in it.config })
            settle()
            draw(activity.window.decorView)
            // The opened past events start below the screen's end: the list is dragged up, as a finger does.
            composeNodes(activity.window.decorView, true).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f)
            val opened = awaitUntil({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); draw(activity.window.decorView); composeNodes(activity.window.decorView, true) }) { nodes -> nodes.any { "Autumn fair" in texts(it) } }
            val all = opened.flatMap(::texts)
            println("AGENDA, PAST OPEN: $all")
            assertTrue(all.indexOf(past) < all.indexOf("Autumn fair"))
            // Back up to the coming events.
            opened.first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, -5000f)
            val top = awaitUntil({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); draw(activity.window.decorView); composeNodes(activity.window.decorView, true) }) { nodes -> nodes.any { "Winter party" in texts(it) } }
            click(top.first { "Winter party" in texts(it) && SemanticsActions.OnClick in it.config })
            val page = awaitUntil({ views(activity.window.decorView).filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data } }) { pages -> pages.any { "rooftop" in it } }
            println("EVENT: $page")
            assertTrue(page.any { "<h1>Winter party</h1>" in it && "The winter party is on the rooftop from 18:00." in it })
        } finally {
            server.close()
        }
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Draws the screen, as a device's frame does: the Compose list lays out the rows its content changed to. */
    private fun draw(root: View) = root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }
}
