package start

import android.view.View
import android.view.ViewGroup
import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.recyclerview.widget.RecyclerView
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * An @mention in a comment: "@Bo" typed in the article's comment input shows the app's people as suggestions,
 * the picked "Bob Stone" becomes a mention, and the sent comment carries it (meta) and lists with the name.
 */
@RunWith(RobolectricTestRunner::class)
class MentionTest {

    @Test
    fun aPickedMentionIsSentWithTheComment() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            val root = activity.window.decorView
            tap(root, "Year-end meeting agenda")
            // The article bar's first button opens the comments
            val bar = views(root).filterIsInstance<ComposeArticleToolbarView>().single()
            val rootNode = views(bar).filterIsInstance<RootForTest>().single().semanticsOwner.rootSemanticsNode
            generateSequence(listOf(rootNode)) { n -> n.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten()
                .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            awaitUntil({ texts(root) }) { it.contains("Will the meeting be streamed?") }

            // Typed one key at a time, as the keyboard does
            val input = views(root).filterIsInstance<MentionsEditText>().last()
            input.requestFocus()
            "@Bo".forEach { input.text.insert(input.selectionEnd, it.toString()) }
            val suggested = awaitUntil({ texts(root) }) { it.contains("Bob Stone") }
            println("SUGGESTIONS: $suggested")
            tap(root, "Bob Stone")
            println("INPUT: ${input.text}")
            input.text.append(" please check the slides.")
            val parent = input.parent as ViewGroup
            (0 until parent.childCount).map { parent.getChildAt(it) }.last { it is ImageView && it.hasOnClickListeners() }.performClick()

            val log = awaitUntil({ get("stub/log") }) { "please check the slides." in it }
            println("STAND-IN LOG: $log")
            var list: View? = find(root, "Will the meeting be streamed?")
            while (list !is RecyclerView) list = list!!.parent as View
            val shown = awaitUntil({ list.scrollToPosition(list.adapter!!.itemCount - 1); texts(list) }) { "Bob Stone please check the slides." in it }
            println("SHOWN: $shown")
            // The comment's meta names Bob Stone (u2) by his ruid, r2 in the seed, over the name's place in the text
            assertTrue(log, "\"msg\":\"Bob Stone please check the slides.\",\"item\":102" in log
                && "\"meta\":{\"entities\":[{\"ruid\":\"r2\",\"indices\":[0,9],\"type\":\"user_ruid_mention\"}]}" in log)
            // The listed comment shows the name as a mention (the span the list builds from the comment's stored meta)
            val listed = views(list).filterIsInstance<TextView>().single { it.text.toString() == "Bob Stone please check the slides." }.text as Spanned
            val span = listed.getSpans(0, listed.length, MentionSpan::class.java).single()
            assertTrue(listed.subSequence(listed.getSpanStart(span), listed.getSpanEnd(span)).toString() == "Bob Stone")
        } finally {
            server.close()
        }
    }

    private fun get(path: String): String =
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8089/$path").build()).execute().use { it.body!!.string() }
}
