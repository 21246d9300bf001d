package com.renmetix.androidcore

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.channels.ContextNode
import app.core2.ActivityResolverCallback
import app.core2.ActivityResultCallback
import app.core2.AppViewModel
import app.core2.StartupLauncher
import app.core2.UiEvent
import app.core2.WorkInfoObserver
import app.core2.components
import app.events.ActivityResultListener
import app.events.PermissionResultListener
import app.events.ResultCallback
import app.events.UriSelectionListener
import app.navigation2.OpenUriCallback
import app.navigation2.PluginTabCallback
import app.navigation2.SelectTabCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmetix.androidcore.engine.notifications.fcm.CoreFirebaseMessagingService
import com.renmetix.androidcore.engine.plugin.Plugin
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import navigation.AppNavigator

/**
 * Launcher activity: hosts the main navigation graph, owns the app-wide AppViewModel and forwards
 * intents, activity results and permission results to whoever asked for them.
 */
class CoreActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Hands the intent's URI (app link, custom scheme or login redirect) to the listener.
         * Returns false when the intent carries no URI, so the caller keeps the listener waiting.
         */
        @JvmStatic
        fun handleIntent(intent: Intent, listener: UriSelectionListener): Boolean {
            val uri = intent.data ?: return false
            listener.onUriSelected(uri)
            return true
        }
    }

    lateinit var viewModel: AppViewModel

    @JvmField var uriSelectionListener: UriSelectionListener? = null
    @JvmField var activityResultListener: ActivityResultListener? = null
    @JvmField var permissionResultListener: PermissionResultListener? = null

    /** The one back-press override: while set, a back press runs it instead of going back. */
    @JvmField var callback: (() -> Any?)? = null

    /** Fragments get the app-wide view model through ViewModelProvider(activity). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = components.appViewModel as T
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[AppViewModel::class.java]
        setContentView(R.layout.activity_core)
        // StartupLauncher sets the graph at a fresh start only: a recreated activity (a new configuration) gets it
        // back here, and its navigation restores the screens it showed.
        if (savedInstanceState != null) findNavController(R.id.app_nav_host_fragment).setGraph(R.navigation.navigation_root)
        // Requests from code without an activity; each observer takes the pending one.
        val requests = components.remoteClient
        requests.uriRequest.observe(this, WorkInfoObserver(0, requests, ActivityResolverCallback(this, 0)))
        requests.activityResult.observe(this, WorkInfoObserver(1, requests, ActivityResolverCallback(this, 1)))
        requests.activityAction.observe(this, WorkInfoObserver(2, requests, this))
        requests.permissionResult.observe(this) { if (it != null) ActivityResolverCallback(this, 2).invoke(it) }
        requests.controller.observe(this) { event ->
            if (event != null) {
                // Cleared first, so a recreated activity does not run the event again.
                requests.controller.value = null
                when (event) {
                    is ResultCallback -> event.onResult(this)
                    is UiEvent -> onUiEvent(event.id, event.navigate)
                }
            }
        }
        viewModel.configRepository.configuration.observe(this, ActivityResultCallback(this, 0))
        CoreFirebaseMessagingService.tokenStore.observe(this, ActivityResultCallback(this, 1))
        lifecycleScope.launch { StartupLauncher(this@CoreActivity, savedInstanceState)() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        uriSelectionListener?.let { if (handleIntent(intent, it)) uriSelectionListener = null }
        viewModel.handleIntent(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultListener?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionResultListener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val override = callback
        if (override != null) override() else super.onBackPressed()
    }

    private var configSeen = false

    /** The first configuration is the one startup used; a later one rebuilds the tabs and screens. */
    fun onConfigChanged() {
        if (configSeen) recreate() else configSeen = true
    }

    fun openCustomTab(uri: Uri) = OpenUriCallback(uri, 0).onResult(this)

    fun openExternalBrowser(uri: Uri) = OpenUriCallback(uri, 1).onResult(this)

    fun selectTab(index: Int) {
        val bottomNav = findViewById<BottomNavigationView>(R.id.app_navigation)!!
        bottomNav.selectedItemId = resources.getIdentifier("content_navigation_$index", "id", packageName)
    }

    fun tabIndexOf(context: ContextNode): Int? {
        val selected = Ref.ObjectRef<Int?>()
        SelectTabCallback(Continuation<Any?>(EmptyCoroutineContext) {}, context, selected, 0).onResult(this)
        return selected.element
    }

    fun tabIndexOf(plugin: Plugin): Int? {
        val selected = Ref.ObjectRef<Int?>()
        val navigator = findViewById<ViewGroup>(R.id.app_content)!!.getTag(R.id.app_nav) as AppNavigator
        PluginTabCallback(Continuation<Any?>(EmptyCoroutineContext) {}, plugin, selected, navigator).onResult(this)
        return selected.element
    }

    /** Back to the first tab with its own start screen. */
    fun showStartScreen() {
        selectTab(0)
        val navController = findNavController(R.id.app_nav_host_fragment)
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    /**
     * A UiEvent navigates to its id: the PIN lock screen opens on UiEvent(lock id, true) and closes on
     * success; UiEventSender.showMessage's UiEvent(id, false) comes only with action_reload_home (a changed
     * refresh result, such as another app language, and the debug screen's reload), which rebuilds the content screen.
     */
    fun onUiEvent(id: Int, navigate: Boolean) {
        findNavController(R.id.app_nav_host_fragment).navigate(id)
    }
}
