package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renmetix.androidcore.CoreActivity
import com.renmetix.androidcore.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.BackendServer

/**
 * The screens within three touches of the start on a phone of 360 by 740 dp, walked by touch (a finger's down and up at
 * a control's centre, dispatched through its window as the device does): the login screen, each bottom tab, what a
 * tab's first row opens, the Chat tab's new-conversation button and the Menu's rows up to the onboarding wizard. On
 * each screen every shown control (a clickable view or a text) must have a size, lie on the screen (or in a list that
 * scrolls to it) and, if clickable, take a touch at its centre, and no text may lie on another. Each screen is drawn
 * into target/walk-<screen>.png, with every shown view's place in target/walk-<screen>.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    private val faults = mutableListOf<String>()

    private fun rect(view: View) = IntArray(2).also(view::getLocationInWindow).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** The view a finger at (x, y) reaches: the topmost clickable one under it, as a window hands a touch down. */
    private fun hit(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE || !rect(view).contains(x, y)) return null
        if (view is ViewGroup) (0 until view.childCount).map(view::getChildAt).sortedBy { it.z }.asReversed().firstNotNullOfOrNull { hit(it, x, y) }?.let { return it }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun scrolls(view: View) = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is AbsListView || it is ViewPager2 }

    private fun name(view: View) = view.javaClass.simpleName + " " + (runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: view.tag ?: "") +
        ((view as? TextView)?.text?.let { " \"$it\"" } ?: "")

    /** Draws the screen, lists its views' places and records each shown control that a finger can't use. */
    private fun look(screen: String, root: View) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/walk-$screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screenRect = Rect(0, 0, root.width, root.height)
        val shown = views(root).filter { it.isShown }
        File("target/walk-$screen.txt").writeText(shown.joinToString("\n") { "  ".repeat(generateSequence(it) { v -> v.parent as? View }.count()) + name(it) + " " + rect(it).toShortString() })
        // A toolbar's own title under a collapsing bar is drawn by the bar (its text view is left 0 px).
        for (view in shown.filter { (it.isClickable || it is TextView && !it.text.isNullOrBlank()) && (it.parent?.parent as? View)?.javaClass?.simpleName != "CollapsingToolbarLayout" }) {
            val place = rect(view)
            val seen = Rect().takeIf { view.getGlobalVisibleRect(it) }
            val inList = scrolls(view)
            val reached by lazy { hit(root, place.centerX(), place.centerY()) }
            val fault = when {
                view.width == 0 || view.height == 0 -> "0 px"
                // A list's row scrolled out of its list: a swipe brings it back.
                inList && seen?.contains(place.centerX(), place.centerY()) != true -> null
                !screenRect.contains(place) || seen != place && !inList -> "off the screen or cut at ${place.toShortString()}"
                view.isClickable && reached?.let { generateSequence(it) { v -> v.parent as? View }.contains(view) } != true -> "covered by " + reached?.let(::name)
                else -> null
            }
            if (fault != null) faults += "$screen: ${name(view)} $fault"
        }
        // Texts that lie on one another (views piled up where their layout gives them no place).
        val texts = shown.filter { it is TextView && !it.text.isNullOrBlank() }.mapNotNull { text -> Rect().takeIf { text.getGlobalVisibleRect(it) }?.let { text to it } }
        for ((i, text) in texts.withIndex()) texts.drop(i + 1).firstOrNull { Rect.intersects(it.second, text.second) }?.let { faults += "$screen: ${name(text.first)} lies on ${name(it.first)}" }
    }

    /** A finger's tap at the centre of the view that shows [text] (or is [view]). */
    private fun touch(root: View, text: String) = touch(find(root, text) ?: error("no \"$text\" on the screen"))

    private fun touch(view: View) {
        val place = rect(view)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(time, time, action, place.exactCenterX(), place.exactCenterY(), 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        settle()
    }

    private fun back(activity: CoreActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    @Test
    fun everyControlWithinThreeTouchesOfTheStartHasASizeAPlaceAndTakesATouch() {
        val server = BackendServer.start(8089)
        try {
            val activity = signIn { look("login", it.rootView); touch(it) }
            val root = activity.window.decorView
            val nav = Navigation.findNavController(activity, R.id.app_nav_host_fragment)
            assertEquals(R.id.contentFragment, nav.currentDestination!!.id)
            look("news", root)
            touch(root, "Year-end meeting agenda"); look("article", root); back(activity)
            for ((tab, row) in listOf("People" to "Ann Lee", "Chat" to "Bob Stone", "Notifications" to null, "Menu" to "Search")) {
                touch(views(activity.findViewById<View>(R.id.app_navigation)!!).first { it.isClickable && find(it, tab) != null })
                awaitUntil({ row == null || find(root, row) != null }) { it }
                look(tab, root)
                if (row != null) { touch(root, row); look("$tab-$row", root); back(activity) }
                if (tab == "Chat") { touch(views(root).filterIsInstance<FloatingActionButton>().single { it.isShown }); look("Chat-new", root); back(activity) }
            }
            for (row in listOf("Bookmarks", "Notification settings")) {
                touch(root, row); look("Menu-$row", root); back(activity)
            }
            touch(root, "Onboarding"); look("Menu-Onboarding", root)
            touch(root, "Settings wizard restart button"); look("wizard", root)
            assertEquals(emptyList<String>(), faults)
        } finally {
            server.close()
        }
    }
}
