package start

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * The Menu's channel module opens the stand-in's channel 3, whose componentType "page" opens the magazine
 * (pageFragment, MagazineFragment): it lists the channel's article; tapping it opens the article's page.
 */
@RunWith(RobolectricTestRunner::class)
class MagazineTest {

    @Test
    fun menuOpensTheMagazineAndItsArticle() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            println("MENU: " + openTab(activity, "Menu"))
            var row: View = find(activity.window.decorView, "Magazine")!!
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            settle()
            val magazine = texts(activity.window.decorView)
            println("MAGAZINE: $magazine")
            assertTrue(magazine.contains("Ten years of the company choir"))
            var card: View = find(activity.window.decorView, "Ten years of the company choir")!!
            while (!card.hasOnClickListeners()) card = card.parent as View
            card.performClick()
            settle()
            val page = shadowOf(webViews(activity.window.decorView).single()).lastLoadDataWithBaseURL.data
            println("PAGE: $page")
            assertTrue(page, page.contains("<h1>Ten years of the company choir</h1>"))
        } finally {
            server.close()
        }
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
