package start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core2.components
import app.timeline.TimelineApi
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renmetix.androidcore.engine.timeline.ArticleCollectionSpec
import com.renmetix.androidcore.engine.timeline.json.TimelineRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * The News tab's new-post button opens the post editor; a post written there, with its location, is saved and queued
 * for the reporter worker, and the list shows it; on the online device the worker posts it to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReporterTest {

    @Test
    fun aPostWrittenFromTheNewsTabShowsInTheList() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            val fab = fabs(activity.window.decorView).single()
            assertEquals(View.VISIBLE, fab.visibility)
            fab.performClick()
            settle()
            println("EDITOR: " + nodes().flatMap { texts(it) })
            nodes().first { it.config.getOrElseNullable(SemanticsProperties.IsEditable) { null } == true }
                .config[SemanticsActions.SetText].action!!(AnnotatedString("Bikes now park in the east yard."))
            settle()
            // The location: its menu lists the channel's reporter sources.
            nodes().first { it.config.getOrElseNullable(SemanticsProperties.IsEditable) { null } == false }.config[SemanticsActions.OnClick].action!!()
            steps()
            generateSequence(nodes().last { "Staff posts" in texts(it) }) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            steps()
            // The top bar's buttons: back ("Return to Main") and send.
            val (back, send) = nodes().filter { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button }
                .partition { button -> generateSequence(listOf(button)) { n -> n.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten().any { "Return to Main" in texts(it) } }
            send.single().config[SemanticsActions.OnClick].action!!()
            settle()
            back.single().config[SemanticsActions.OnClick].action!!()
            settle()
            val list = texts(activity.window.decorView)
            println("NEWS: $list")
            assertTrue(list.containsAll(listOf("Ann Lee", "Bikes now park in the east yard.")) && list.any { it.endsWith("Staff posts") })
            // The device is online, so ReporterWorker posts it: the stand-in's Staff posts source (13) holds the post.
            val state = awaitUntil({ WorkManager.getInstance(activity).getWorkInfosByTag("POST_ARTICLE").get().single().state }) { it.isFinished }
            val spec = ArticleCollectionSpec("posts", "", "", listOf(13L), 5, 0, null)
            val held = runBlocking(Dispatchers.IO) { activity.components.platformServices.getApi(TimelineApi::class.java, server.baseUrl()).getTimeline(TimelineRequestBody(listOf(spec), "en")) }.collections.single().articles
            println("STAND-IN: $state ${held.map { it.author to it.content }}")
            assertEquals(WorkInfo.State.SUCCEEDED, state)
            assertEquals("Ann Lee" to "Bikes now park in the east yard.", held.first().let { it.author to it.content })
            // The device keeps the sent post under the stand-in's id.
            assertTrue(runBlocking(Dispatchers.IO) { activity.components.database.articleDao().findArticle(held.first().id.toLong()) } != null)
        } finally {
            server.close()
        }
    }

    /** Runs the main looper's tasks one at a time, a bounded number: an open menu keeps asking for frames, so settle() would not end. */
    private fun steps() = repeat(300) {
        val looper = shadowOf(android.os.Looper.getMainLooper())
        if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text) +
            node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty()

    private fun fabs(view: View): List<FloatingActionButton> = when (view) {
        is FloatingActionButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fabs(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The semantics nodes of every window's Compose content (the location menu opens in a popup window). */
    @Suppress("UNCHECKED_CAST")
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).flatMap { composeNodes(it, false) }
    }
}
