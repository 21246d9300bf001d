package start

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.recyclerview.widget.RecyclerView
import app.mapping.ConversationType
import app.mapping.ProfileCollectionType
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmetix.androidcore.CoreActivity
import com.renmetix.androidcore.R
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import kotlinx.coroutines.runBlocking
import menus.NavigationMenus
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Reads [read] until [done] holds (5 s at most), running the main looper meanwhile: the app's background work
 * (database, HTTP, IO coroutines) comes back to it.
 */
internal fun <T> awaitUntil(read: () -> T, done: (T) -> Boolean): T {
    var value = read()
    var waited = 0
    while (!done(value) && waited++ < 50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
        value = read()
    }
    return value
}

/** A one-to-one conversation stored as the app stores the ones it syncs: its member collection first. */
internal fun storeConversation(database: CoreDatabase, id: String) = runBlocking {
    val members = database.profileCollectionRepository().insert(ProfileCollection(type = ProfileCollectionType.MESSENGER))
    database.conversationStore().insertConversations(listOf(Conversation(id, ConversationType.PERSONAL, profileCollectionId = members, auto = false)))
}

/** Runs the main looper while the app's background work (database, HTTP) comes back to it. */
internal fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

internal fun find(view: View, text: String): View? = when {
    view is TextView && view.text?.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

internal fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/**
 * The Compose nodes on screen (merged: a button's description on the button's own node), laid out first as a frame's
 * draw does on a device (Robolectric draws no frames, so a fixed-size Compose view left its changed content unplaced).
 */
internal fun composeNodes(view: View, merged: Boolean): List<SemanticsNode> = views(view).filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }.flatMap { root ->
    generateSequence(listOf(if (merged) root.semanticsOwner.rootSemanticsNode else root.semanticsOwner.unmergedRootSemanticsNode)) { nodes ->
        nodes.flatMap(SemanticsNode::children).ifEmpty { null }
    }.flatten().toList()
}

/** Taps the clickable view that holds the text [text], as a finger on it does, the screen's lists scrolled down to it first. */
internal fun tap(root: View, text: String) {
    for (step in 0 until 20) {
        if (find(root, text) != null) break
        views(root).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2) }
        shadowOf(Looper.getMainLooper()).idle()
    }
    generateSequence(find(root, text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    settle()
}

/** The texts a screen shows, in view order. */
internal fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The start as AppStartTest walks it, on a device online, with the backend stand-in running: the login screen's
 * button, the sign-in page (its redirect followed here, as the browser would) and the redirect back to the app,
 * which then shows the content screen. [press] presses the login button (a click, unless a test touches it).
 */
internal fun signIn(press: (View) -> Unit = { it.performClick() }): CoreActivity {
    FakeAndroidKeyStore.install()
    // As on a device, the app runs in the process named after its package (Robolectric leaves the name null, and
    // WorkManager then takes itself for a secondary process and runs no work), online on a validated network.
    RuntimeEnvironment.getApplication().applicationInfo.let { it.processName = it.packageName }
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    val controller = Robolectric.buildActivity(CoreActivity::class.java).setup()
    val activity = controller.get()
    settle()
    press(find(activity.window.decorView, "Login default login button text")!!)
    settle()
    val page = OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(shadowOf(activity).nextStartedActivity.dataString!!).build()).execute()
    controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(page.header("Location"))))
    settle()
    return activity
}

/** Picks the content screen's bottom tab whose configured title is [title], as a tap on it does, and returns what shows. */
internal fun openTab(activity: CoreActivity, title: String): List<String> {
    val items = listOf(R.id.content_navigation_0, R.id.content_navigation_1, R.id.content_navigation_2, R.id.content_navigation_3, R.id.content_navigation_4)
    val bar = activity.findViewById<BottomNavigationView>(R.id.app_navigation)!!
    bar.selectedItemId = items[NavigationMenus.getItems(bar).indexOfFirst { it.title == title }]
    settle()
    return texts(activity.window.decorView)
}
