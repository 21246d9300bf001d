package start

import android.webkit.WebView
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.renmetix.androidcore.R
import com.renmetix.androidcore.content.masterdetail.MasterDetailNoSelectionFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.BackendServer

/**
 * On a tablet (sw600dp and up) the News tab is list and detail side by side: the detail pane first holds the
 * no-selection screen; tapping an article opens its page in the pane while the list stays on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
class TabletTest {

    @Test
    fun tappingAnArticleOpensItBesideTheList() {
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            val root = activity.window.decorView
            val pane = activity.findViewById<FragmentContainerView>(R.id.articles_detail)!!
            val detail = pane.getFragment<NavHostFragment>().childFragmentManager
            println("LIST: " + texts(root))
            assertTrue(detail.primaryNavigationFragment is MasterDetailNoSelectionFragment)
            tap(root, "Year-end meeting agenda")
            println("AFTER: " + texts(root))
            assertTrue(find(root, "Photos from the winter walk")!!.isShown && find(root, "Year-end meeting agenda")!!.isShown)
            val page = shadowOf(views(pane).filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL.data
            assertTrue(page, page.contains("<h1>Year-end meeting agenda</h1>") && page.contains("the staff awards."))
        } finally {
            server.close()
        }
    }
}
