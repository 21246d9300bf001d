/*
 * Builds the tab list for a page from its layout config and publishes it to the view model's tab
 * selection source. It resolves a parent context, fetches content for every configured tab, drops
 * tabs whose condition fails or whose named parent yielded no content, maps the rest to tab items
 * by tab type and keeps at most five. If the same channels are already shown with the same count
 * it returns without change. If a non-empty list changes its count or first context, it navigates
 * to reload home instead of updating; only a published list sets the multiple-tabs flag.
 */
package app.navigation2

import com.renmetix.androidcore.R
import app.channels.RootNode
import app.config.RemoteConditionEvaluator
import app.config2.findNode
import app.config2.toConfigMap
import app.core2.safeNavigate
import app.livedata.update
import app.tabs.createTabItem
import com.renmetix.androidcore.content.tabs.TabJson
import com.renmetix.androidcore.engine.context.AgentContext
import app.core2.AppServices
import app.channels.ChannelContext
import app.channels.ChannelSource as ChannelContextLoader
import com.renmetix.androidcore.engine.context.LocationContext
import com.renmetix.androidcore.engine.context.PageContext
import com.renmetix.androidcore.engine.context.ProfileCollectionContext
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

internal class TabLayoutLoader(
    private val page: RootNode,
    // The root node the tabs fall back to as their context (every use below takes a ContextNode; the
    // "app services" of the comments is this root, whose services every node reaches).
    private val app: RootNode,
    private val vm: NavigationViewModel
) {

    suspend fun load() {
        val appComponents = vm.appComponents
        val tabSelectionSource = vm.tabSelectionSource

        val parentKey = findNode("layout.parent", toConfigMap(page.layout), true)
            .decode(String::class.java, true) as String?
        val parentContext = if (parentKey == null) {
            app
        } else {
            // An unknown key, absent attributes or a null load result all fall back to the root
            // node.
            app.channelRegistry.find(parentKey)?.attributes
                ?.let { ChannelContextLoader(it, app) }
                ?.load()
                ?: app
        }

        // Tab conditions are judged against the page layout, the current login check and the user
        // session.
        val conditions = RemoteConditionEvaluator(
            page.layout,
            appComponents.authState::isLoggedIn,
            appComponents.userSession
        )
        val tabs = findNode("layout.tabs", toConfigMap(page.layout), true).decodeList(TabJson::class.java)
        // Every configured tab is fetched before any filtering, so hidden tabs are still fetched.
        val fetches = tabs
            .map { tab -> tab to vm.fetchTabContent(tab, parentContext) }

        // After filtering, toMap keeps one entry per equal tab in first-seen order, holding the
        // last fetched content.
        val results = fetches
            .filter { (tab, content) ->
                val visible = tab.params?.let { conditions.evaluate(findNode("condition", it, true)) } ?: true
                // A tab naming a parent survives only if its fetch returned content; without
                // params no parent is required.
                val parentName = tab.params?.let {
                    findNode("parent", it, true).decode(String::class.java, true) as String?
                }
                (parentName == null || content != null) && visible
            }
            .toMap()
            .mapNotNull { (tab, content) ->
                // Branches are keyed by the ordinal of the tab type
                when (tab.type.ordinal) {
                    3 -> {
                        // The tab is dropped unless its fetched content is a PageContext.
                        if (content is PageContext)
                            createTabItem(tab, content, page)
                        else
                            null
                    }

                    4 -> {
                        val profileFacade = page.profileFacade
                        // Uses fetched content or the root; a null status drops the tab.
                        profileFacade.loadStatus(content ?: app)?.let { createTabItem(tab, it, page) }
                    }

                    5 -> {
                        if (page.profileFacade.isEnabled) {
                            // The stored profile collection is wrapped with the fetched content,
                            // or the root when there is none.
                            val collection: ProfileCollection =
                                vm.appComponents.database.profileCollectionDao().loadCollection()
                            createTabItem(tab, ProfileCollectionContext(collection, content ?: app, false), page)
                        } else
                            null
                    }

                    8 -> {
                        // This and the next branch ignore fetched content and build on the root
                        // node, dropping the tab when the setting is off.
                        if (page.locationSettings.isEnabled)
                            createTabItem(tab, LocationContext(app), page)
                        else
                            null
                    }

                    9 -> {
                        if (page.agentSettings.isEnabled)
                            createTabItem(tab, AgentContext(app), page)
                        else
                            null
                    }

                    else -> createTabItem(tab, content ?: app, page)
                }
            }
        // Only the first five surviving tabs are kept, so seven visible tabs yield five.
        val loaded = results
            .take(5)
        loaded.isEmpty()

        // Only channel-backed tabs contribute checksums; other contexts are ignored.
        val currentChecksums = tabSelectionSource.value
            ?.filter { it.context is ChannelContext }
            ?.map { (it.context as ChannelContext).channel.checksum }
        val loadedChecksums = loaded
            .filter { it.context is ChannelContext }
            .map { (it.context as ChannelContext).channel.checksum }

        // Nothing to publish when the same channels are already shown
        if (!tabSelectionSource.value.isNullOrEmpty() &&
            (loadedChecksums.isNotEmpty() || currentChecksums.isNullOrEmpty()) &&
            (currentChecksums == null || currentChecksums.containsAll(loadedChecksums))
        ) {
            val previous = tabSelectionSource.value
            // Shown [A,B,C] with loaded [A,B] passes the checksum test but differs in size, so it
            // goes on to the next check.
            if (previous != null && loaded.size == previous.size) {
                return
            }
        }

        val previous = tabSelectionSource.value
        if (previous != null) {
            val previousFirst = previous.firstOrNull()?.context
            val loadedFirst = loaded.firstOrNull()?.context
            // An empty previous list skips this and is simply replaced.
            if (previous.isNotEmpty() &&
                (previous.size != loaded.size || previousFirst == null || loadedFirst == null ||
                    !previousFirst.matches(loadedFirst))
            ) {
                // Previous 3 tabs against loaded 3 with a non-matching first context triggers a
                // full home reload rather than an in-place update.
                safeNavigate(appComponents.navigator, R.id.action_reload_home)
                return
            }
        }

        tabSelectionSource.update(loaded)
        // The flag is true only when more than one tab was published.
        appComponents.loginState.hasMultipleTabs = loaded.size > 1
    }
}
