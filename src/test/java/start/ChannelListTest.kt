package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.core2.components
import app.grid.channel.BaseEntityItem
import app.grid.channel.ChannelItemKind
import app.grid.channel.DescriptionItem
import app.ui.binding.ContextBadgeBinding
import app.ui.binding.ItemCardDetailBinding
import com.renmetix.androidcore.R
import com.renmetix.androidcore.content.index.IndexFragment
import com.renmetix.androidcore.content.index.channellist.ChannelListFragment
import com.renmetix.androidcore.engine.database.entity.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * The Menu's "Channels" row opens the sections index of the channels; its top bar's reorder button opens the channel
 * list in edit mode, where a drag moves "Ticket" to the top; saved, the channels keep the new order in the database,
 * and the index shows them in it.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelListTest {

    @Test
    fun aChannelDraggedToTheTopStaysThere() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            openTab(activity, "Menu")
            generateSequence(find(activity.window.decorView, "Channels")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            val index = awaitUntil({ indexTexts(activity.supportFragmentManager) }) { "Ticket" in it }
            println("INDEX: $index")
            tapToolbarButton(activity.window.decorView, "Channel order title")
            val list = awaitUntil({ fragments(activity.supportFragmentManager).filterIsInstance<ChannelListFragment>().lastOrNull() }) { it?.view?.let(::texts).orEmpty().contains("Ticket") }!!
            println("CHANNEL LIST: ${texts(list.requireView())}")
            // The drag: the list's touch helper moves the last row onto the first, as a finger would.
            val grid = views(list.requireView()).filterIsInstance<RecyclerView>().single()
            val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(list.lazyValue.value) as ItemTouchHelper.Callback
            val rows = grid.adapter!!.itemCount
            callback.onMove(grid, grid.findViewHolderForAdapterPosition(rows - 1)!!, grid.findViewHolderForAdapterPosition(0)!!)
            settle()
            tapToolbarButton(list.requireView(), "save")
            settle()
            println("CHANNEL LIST SAVED: ${texts(list.requireView())}")
            val dao = activity.application.components.database.channelDao()
            // The user's order: each channel's user_sort is its place in the list.
            assertEquals(listOf(5L to 0, 1L to 1, 2L to 2, 3L to 3, 4L to 4), runBlocking { dao.getAll() }.sortedBy { it.user_sort }.map { it.id to it.user_sort })
            activity.onBackPressedDispatcher.onBackPressed()
            val shown = awaitUntil({ indexTexts(activity.supportFragmentManager) }) { it.indexOf("Ticket") in 0 until it.indexOf("News") }
            println("INDEX AFTER: $shown")
            assertEquals(listOf("Ticket", "News", "People", "Magazine", "Events"), shown.filter { it in setOf("News", "People", "Magazine", "Events", "Ticket") })
        } finally {
            server.close()
        }
    }

    /** A channel of the link kind, tapped in the index, opens its link in the browser. */
    @Test
    fun aLinkChannelOpensItsLink() {
        ShadowLog.stream = System.out
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            val link = "https://example.org/handbook"
            val handbook = Channel(6, type = "timeline", info = """{"componentType":"link","url":"$link"}""",
                title = "Handbook", root = true, sort = 5, checksum = null, eventStart = null, eventEnd = null)
            val channels = activity.application.components.database.channelDao()
            runBlocking { channels.insert(handbook) }
            try {
                openTab(activity, "Menu")
                generateSequence(find(activity.window.decorView, "Channels")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
                awaitUntil({ indexTexts(activity.supportFragmentManager) }) { "Handbook" in it }
                tap(activity.window.decorView, "Handbook")
                assertEquals(link, awaitUntil({ shadowOf(activity).peekNextStartedActivity()?.dataString }) { it == link })
            } finally {
                // The app's database outlives the test; the other tests know the seed's channels only.
                runBlocking { channels.delete(listOf(handbook)) }
            }
        } finally {
            server.close()
        }
    }

    /** Taps the top bar's button titled [title]: its icon button (the menu item's action view). */
    private fun tapToolbarButton(root: View, title: String) {
        val toolbar = views(root).filterIsInstance<Toolbar>().first { bar -> (0 until bar.menu.size()).any { bar.menu.getItem(it).title == title } }
        val item = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.first { it.title == title }
        println("TOOLBAR: ${(0 until toolbar.menu.size()).map { toolbar.menu.getItem(it).title }}")
        (item.actionView as ViewGroup).getChildAt(0).performClick()
        settle()
    }

    /** The index's texts from its first row to its last: its grid dragged down step by step, as a finger does, then back to the top. */
    private fun indexTexts(manager: FragmentManager): List<String> {
        val view = fragments(manager).filterIsInstance<IndexFragment>().lastOrNull()?.view ?: return emptyList()
        val grids = views(view).filterIsInstance<RecyclerView>()
        val seen = texts(view).toMutableList()
        repeat(20) { grids.forEach { it.scrollBy(0, it.height / 2) }; shadowOf(Looper.getMainLooper()).idle(); seen += texts(view) }
        grids.forEach { it.scrollToPosition(0) }
        shadowOf(Looper.getMainLooper()).idle()
        return seen.distinct()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** A channel's banner cell shows the channel's intro line under its name. */
    @Test
    fun aBannerCellShowsTheChannelsIntro() {
        ShadowLog.stream = System.out
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            openTab(activity, "Menu")
            generateSequence(find(activity.window.decorView, "Channels")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            awaitUntil({ indexTexts(activity.supportFragmentManager) }) { "Ticket" in it }
            // The banner cell of a channel of the index, bound as the grid binds its cells.
            val cell = views(activity.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ContextBadgeBinding }
            val banner = (cell.handler as BaseEntityItem).channelContext.createDisplay(ChannelItemKind.ICON_BANNER, null) as DescriptionItem
            banner.intro.value = "The latest from the desk"
            val binding = DataBindingUtil.inflate<ItemCardDetailBinding>(activity.layoutInflater, R.layout.cell_channel_icon_banner, null, false)
            binding.setVariable(1, banner)
            binding.setVariable(6, banner.settings)
            binding.executePendingBindings()
            assertEquals("The latest from the desk" to View.VISIBLE, binding.title.text.toString() to binding.title.visibility)
        } finally {
            server.close()
        }
    }
}
