package start

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * Bookmarking an article on its page (the bookmark toggle in the page's bottom bar) and opening the bookmarks list
 * from the Menu tab's configured "Bookmarks" row, which then lists the article.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {

    @Test
    fun aBookmarkedArticleShowsInTheBookmarksList() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            openTab(activity, "News")
            tap(find(activity.window.decorView, "Year-end meeting agenda")!!)
            val bar = views(views(activity.window.decorView).filterIsInstance<ComposeArticleToolbarView>().single()).filterIsInstance<RootForTest>().single()
            val buttons = generateSequence(listOf(bar.semanticsOwner.rootSemanticsNode)) { nodes -> nodes.flatMap(SemanticsNode::children).ifEmpty { null } }
                .flatten().filter { SemanticsActions.OnClick in it.config }.toList()
            // The bar's buttons in order: comments, like | share, bookmark, more.
            buttons[3].config[SemanticsActions.OnClick].action!!.invoke()
            settle()
            val menu = openTab(activity, "Menu")
            println("MENU: $menu")
            tap(find(activity.window.decorView, "Bookmarks")!!)
            val list = awaitUntil({ texts(activity.window.decorView) }) { "Year-end meeting agenda" in it }
            println("BOOKMARKS: $list")
            assertTrue(list.contains("Year-end meeting agenda"))
        } finally {
            server.close()
        }
    }

    /** Taps the clickable view around [view] (a row around its title). */
    private fun tap(view: View) {
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }
}
