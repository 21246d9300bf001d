package start

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/** The Menu tab's search row opens the search screen; a query lists the stand-in's matching article. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private fun searchView(view: View): SearchView? = when (view) {
        is SearchView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { searchView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theSearchRowOpensTheSearchAndAQueryListsTheMatchingArticle() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            val menu = openTab(activity, "Menu")
            println("MENU: $menu")
            // The menu's rows are a list that lays out what fits: it is scrolled to the search row, as a user would.
            var list: View = find(activity.window.decorView, "Notification settings")!!
            while (list !is RecyclerView) list = list.parent as View
            list.scrollToPosition(1)
            settle()
            tap(activity.window.decorView, "Search")
            val search = texts(activity.window.decorView)
            println("SEARCH: $search")
            assertTrue(!search.contains("Year-end meeting agenda"))
            searchView(activity.window.decorView)!!.setQuery("agenda", true)
            val results = awaitUntil({ texts(activity.window.decorView) }) { it.contains("Year-end meeting agenda") }
            println("RESULTS: $results")
            assertTrue(results.contains("Year-end meeting agenda"))
            assertTrue(!results.contains("Canteen opens on the third floor"))
        } finally {
            server.close()
        }
    }
}
