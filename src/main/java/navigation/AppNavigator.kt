/*
 * Routes the app's navigation requests to Navigation-component destinations, browsers or dialogs:
 * sections, channels, articles, plugins, forms, profiles, posts and incoming links. One
 * AppNavigator is bound to the root node, and its settings cache, database, session, app state, UI
 * events and activity actions supply the data and side effects. Incoming URLs enter handleUrl,
 * which splits app links (parsed by path keyword in handleAppLink) from scheme links and plain web
 * links. Resolved content then funnels into openContentItem, openChannel or openArticle, which
 * pick a screen from the node's type or component type ordinal. Tab lookups and tab selection
 * suspend until the activity runs the posted callback, and the API fetches raise and lower the
 * shared loading flag.
 */
package navigation

import app.channels.getDatabase
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import analytics.AnalyticsEvent
import analytics.buildEvent
import app.core2.AppComponent
import bundles.BundleFactory
import app.navigation2.ChannelNavigation
import channels.SocialWallChecker
import com.renmetix.androidcore.R
import com.renmetix.androidcore.content.settings.PollTableParcelable
import com.renmetix.androidcore.content.settings.SurveyTableParcelable
import com.renmetix.androidcore.engine.database.models.FilteredChannel
import com.renmetix.androidcore.engine.plugin.BrowserType
import com.renmetix.androidcore.engine.plugin.Plugin
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import app.dispatch.BasicTableType as ModuleType
import app.ads.AdItem
import app.channels.ArticleCell as ArticleNode
import app.channels.ChannelContext
import contexts.CommentNode
import app.channels.ComponentType
import app.channels.ContextNode
import app.channels.ConversationItem
import contexts.ExternalNode
import contexts.HomeContext
import app.channels.MessengerContext
import contexts.NavigationContext
import app.channels.ProfileNode
import app.channels.RootNode
import deeplinks.isAppLink
import deeplinks.isExcludedAppLink
import app.alerts.AlertParams
import formparsing.createInsert
import forms.ComponentInsert
import forms.Poll
import forms.Quiz
import forms.Survey
import forms.canParticipate
import forms.form
import navigation.TicketInfoKey as InfoProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.article4.AppConstants as LinkType
import app.livedata.update as setValueSafely
import app.i18n.StringKey as TranslationKey
import modules.buildModuleList
import modules.createSectionContext
import modules.moduleTitle
import app.content.ContentNotificationTypeConverter.Companion.backStackSize
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject
import plugins.pluginFromEntrypoint
import plugins.pluginFromParams
import plugins.pluginFromSettingsEntrypoint
import plugins.pluginFromUrl
import scanner.ScannerFeature
import sectionlist.SectionList
import app.conditions.ConditionKeys.lookup as settingOf
import util.openExternalUrl
import util.urlDecode
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no state beyond the root node; each method reads settings, database, session and UI
 * channels through it on every call. The root node also serves as the fallback context wherever
 * callers pass null.
 */
class AppNavigator(@JvmField val navigation: RootNode) {

    /**
     * With no destination, the params and the wrapped context go straight to sectionsFragmentPage.
     * With a destination, the section settings are read from the settings cache on IO and used as
     * the bundle's params only when params is null, so explicit params win over the section. Then
     * moduleFragment opens on Main.
     */
    suspend fun openDestination(
        view:           View,
        context:        ContextNode?,
        destination:    String? = null,
        params:         Map<String, Any?>? = null
    ) {
        // A null context falls back to the root node before wrapping, so the bundle always carries
        // a context.
        val context2 = MessengerContext(context ?: navigation)
        if (destination == null) {
            val bundle = BundleFactory.create(params, context2)
            withContext(Dispatchers.Main) {
                view.findNavController().navigate(R.id.sectionsFragmentPage, bundle)
            }
        } else {
            withContext(Dispatchers.IO) {
                val section = navigation.settingsCache().section(destination)
                val bundle = BundleFactory.create(params ?: section, context2)
                withContext(Dispatchers.Main) {
                    view.findNavController().navigate(R.id.moduleFragment, bundle)
                }
            }
        }
    }

    /**
     * Wraps the poll's form, if any, in a PollTableParcelable under BASIC_TABLE_PARCELABLE. A poll
     * without a form still navigates, with null under that key. Unlike openQuiz and openSurvey, no
     * canParticipate check is made.
     */
    fun openPoll(poll: Poll, context: ContextNode?, onView: View) {
        val args = BundleFactory.create(null, context)
        val form = poll.form?.let { PollTableParcelable(parcelable = it) }
        args.putParcelable("BASIC_TABLE_PARCELABLE", form)
        onView.findNavController().navigate(R.id.settingsBaseFragment, args)
    }

    fun openContextScreen(view: View, context: ContextNode) {
        val args = BundleFactory.create(null, context)
        view.findNavController().navigate(R.id.action_open_context_screen, args)
    }

    fun openScreenWithParams(onView: View, params: Map<String, Any?>?, context: ContextNode) {
        val args = BundleFactory.create(params, context)
        onView.findNavController().navigate(R.id.to_screen_with_params, args)
    }

    /**
     * Returns the path segment that follows [key], if any.
     */
    fun segmentAfter(key: String, segments: List<String>): String? {
        // dropWhile discards everything before the first match and drop(1) removes the key itself.
        // For ["p", "weather", "e", "forecast"] and key "e" the result is "forecast". A missing
        // key, or a key in last place, gives null, and only the first occurrence of the key
        // counts.
        return segments.dropWhile { it != key }.drop(1).firstOrNull()
    }

    /**
     * Navigates only for ArticleNode and CommentNode contexts; any other node is ignored with no
     * feedback.
     */
    fun openForSignedInUser(view: View, context: ContextNode) {

        fun navigateWithArgs(ctx: ContextNode) {
            val args = BundleFactory.create(null, ctx)
            view.findNavController().navigate(R.id.declarationOfGamblingFragment, args)
        }
        if (context is ArticleNode || context is CommentNode) {
            navigateWithArgs(context)
        }
    }

    fun openPanelWithParams(onView: View, params: Map<String, Any?>?, context: ContextNode) {
        val args = BundleFactory.create(params, context)
        onView.findNavController().navigate(R.id.to_panel_with_params, args)
    }

    /**
     * Prefers switching to a tab that already shows the home context. Only when the activity
     * reports no such tab is the context marked for a forced refresh and feedFragment pushed on
     * Main.
     */
    suspend fun openHome(view: View, context: ContextNode?) {
        val ctx = HomeContext(context ?: navigation)
        val tabIndex = resolveTabIndex(ctx)
        if (tabIndex != null) {
            selectTab(tabIndex)
        } else {
            ctx.forceRefresh = true
            val args = BundleFactory.create(null, ctx)
            withContext(Dispatchers.Main) {
                view.findNavController().navigate(R.id.feedFragment, args)
            }
        }
    }

    /**
     * The browser type decides both the dispatcher and the launcher call. EMBEDDED and EXTERNAL
     * raise the shared loading flag and call open with the Android context on IO. CUSTOM and
     * WEBVIEW call openInApp with the view on Main.
     */
    suspend fun openPlugin(
        plugin: Plugin,
        view: View,
        config: Map<String, String>?
    ) {
        when (plugin.browserType) {
            BrowserType.EMBEDDED, BrowserType.EXTERNAL -> {
                // The flag is raised before the IO switch, and nothing in this method lowers it
                // again.
                navigation.appState().loading.set(true)
                withContext(Dispatchers.IO) {
                    navigation.pluginLauncher().open(view.context, plugin, config)
                }
            }

            BrowserType.CUSTOM -> {
                withContext(Dispatchers.Main) {
                    navigation.pluginLauncher().openInApp(view, plugin, config)
                }
            }

            BrowserType.WEBVIEW -> withContext(Dispatchers.Main) { navigation.pluginLauncher().openInApp(view, plugin, config) }
        }
    }

    /**
     * When no type is given, an http or https URI uses the defaultBrowserType preference, falling
     * back to EMBEDDED when the preference is missing or names no known type. Any other URI,
     * including a null one, becomes EXTERNAL. A null uri then opens nothing. Example: type null
     * and uri "mailto:x" fails toHttpUrlOrNull, so it resolves to EXTERNAL.
     */
    fun openInBrowser(uri: Uri?, type: BrowserType? = null, view: View? = null) {
        var openingType = type
        if (openingType == null) {
            // toHttpUrlOrNull accepts only http and https URLs, so this is the scheme test; the
            // string of a null uri fails it too.
            openingType = if (uri.toString().toHttpUrlOrNull() != null) {
                val preferences = navigation.settingsCache().get().preferences
                val name = if (preferences != null) {
                    settingOf("defaultBrowserType", preferences, true).get(String::class.java, true)
                } else {
                    null
                }
                if (name != null) {
                    BrowserType.fromName(name) ?: BrowserType.EMBEDDED
                } else {
                    BrowserType.EMBEDDED
                }
            } else {
                null
            }
            if (openingType == null) {
                openingType = BrowserType.EXTERNAL
            }
        }

        if (uri != null) {
            when (openingType) {

                // Three attempts in order: the component's custom tabs launcher once ready, then
                // the activity's custom tab, then an error dialog. Any throwable, including a
                // failed cast of the component, moves on to the next attempt.
                BrowserType.EMBEDDED -> {
                    try {
                        val app = navigation.component.value as AppComponent
                        app.customTabs.onReady { app.customTabs.launch(uri) }
                    } catch (ex: Throwable) {
                        try {
                            navigation.activityActions().actions.setValueSafely { activity ->
                                activity.openCustomTab(uri)
                            }
                        } catch (ex2: Throwable) {
                            val uiEvents = navigation.uiEvents()
                            navigation.localizer()
                            uiEvents.showDialog(
                                AlertParams(
                                    "Error",
                                    "No compatible browser set as default, or error connecting to browser",
                                    "OK"
                                )
                            )
                        }
                    }
                }

                BrowserType.EXTERNAL -> {
                    navigation.activityActions().actions.setValueSafely { activity ->
                        activity.openExternalBrowser(uri)
                    }
                }

                // Opens the in-app web screen with the URL under "url" and a new NavigationContext
                // marked for forced refresh. Without a view the request is dropped.
                BrowserType.CUSTOM -> {
                    val context = NavigationContext(navigation)
                    context.forceRefresh = true
                    val args = BundleFactory.create(mapOf("url" to uri.toString()), context)
                    if (view != null) {
                        view.findNavController().navigate(R.id.webFragment, args)
                    }
                }

                // WEBVIEW reuses the CUSTOM path by recursion, which stops after one step because
                // the type is then fixed.
                BrowserType.WEBVIEW -> openInBrowser(uri, BrowserType.CUSTOM, view)
            }
        }
    }

    /**
     * Only a quiz the user can still take opens; otherwise a thanks dialog says the form was
     * already filled in. The quiz form goes in unwrapped under QUIZ_PARCELABLE, unlike the table
     * parcelables that polls and surveys use.
     */
    suspend fun openQuiz(quiz: Quiz, context: ContextNode?, view: View) {
        if (quiz.canParticipate()) {
            val args = BundleFactory.create(null, context)
            args.putParcelable("QUIZ_PARCELABLE", quiz.form)
            view.findNavController().navigate(R.id.to_quiz, args)
        } else {
            navigation.uiEvents().showDialog(
                AlertParams.fromKeys(
                    navigation.localizer(),
                    TranslationKey.FORM_THANKS_TITLE,
                    TranslationKey.FORM_ALREADY_FILLED_IN_MESSAGE
                )
            )
        }
    }

    /**
     * The direct open applies only when params name an existing section, that section has exactly
     * one entry in sections, and that entry's modules build to exactly one item. Every other case,
     * including null params or an unknown name, pushes moduleFragment with the original params and
     * a forced-refresh NavigationContext.
     */
    fun openSection(onView: View, params: Map<String, Any?>?) {
        val sectionName = if (params != null) {
            settingOf("name", params, true).get(String::class.java, true)
        } else {
            null
        }
        val section = if (sectionName != null) navigation.settingsCache().section(sectionName) else null
        val sections = if (section != null) {
            settingOf("sections", section, true).get(List::class.java, true)
        } else {
            null
        }
        if (section != null && sections != null && sections.size == 1) {
            val context = createSectionContext(section, navigation)
            @Suppress("UNCHECKED_CAST")
            val list = buildModuleList(
                settingOf("modules", sections.first() as Map<String, Any?>, true),
                context,
                navigation.conditions
            )

            // A section with a single module opens that module directly
            if (list.size == 1) {
                val item = list.firstOrNull()
                if (item != null) {
                    // The item is opened through its section context with the view, and the return
                    // skips the moduleFragment fallback below.
                    context.onItemChanged(item, onView, true)
                    return
                }
            }
        }

        val context = NavigationContext(navigation)
        context.forceRefresh = true
        onView.findNavController().navigate(
            R.id.moduleFragment,
            BundleFactory.create(params, context)
        )
    }

    /**
     * Same participation gate and dialog as openQuiz. The form is wrapped in a
     * SurveyTableParcelable and opened in settingsBaseFragment, as a poll is.
     */
    suspend fun openSurvey(survey: Survey, context: ContextNode?, view: View) {
        if (survey.canParticipate()) {
            val args = BundleFactory.create(null, context)
            val form = survey.form?.let { SurveyTableParcelable(parcelable = it) }
            args.putParcelable("BASIC_TABLE_PARCELABLE", form)
            view.findNavController().navigate(R.id.settingsBaseFragment, args)
        } else {
            navigation.uiEvents().showDialog(
                AlertParams.fromKeys(
                    navigation.localizer(),
                    TranslationKey.FORM_THANKS_TITLE,
                    TranslationKey.FORM_ALREADY_FILLED_IN_MESSAGE
                )
            )
        }
    }

    /**
     * Scans the main section's sections, then each section's modules, in order, and opens the
     * first module whose type is USER_PROFILE with that module's params, its title and a
     * full-refresh flag. openInTab true picks to_edit_user_profile; false or null picks
     * to_user_profile. With no main section or no matching module, it falls back to feedFragment
     * on the root node with the same refresh flag.
     */
    fun openUserProfile(onView: View, openInTab: Boolean?) {
        val main = navigation.settingsCache().section("main")
        if (main != null) {
            val sections = settingOf("sections", main, true).get(List::class.java, true)
            if (sections != null) {
                @Suppress("UNCHECKED_CAST")
                for (section in sections as List<Map<String, Any?>>) {
                    val modules = settingOf("modules", section, true).get(List::class.java, true)
                    if (modules != null) {
                        @Suppress("UNCHECKED_CAST")
                        for (module in modules as List<Map<String, Any?>>) {
                            val typeName = settingOf("type", module, true).get(String::class.java, true)
                            // A module without a type name cannot match and is skipped.
                            val moduleType = if (typeName != null) ModuleType.fromName(typeName) else null
                            if (moduleType == ModuleType.USER_PROFILE) {
                                @Suppress("UNCHECKED_CAST")
                                val args = BundleFactory.create(
                                    settingOf("params", module, true).get(Map::class.java, true) as Map<String, Any?>?,
                                    navigation
                                )
                                if (openInTab == true) {
                                    args.putString("title", moduleTitle(moduleType, module, navigation))
                                    args.putBoolean("initiateFullRefreshIfNeeded", true)
                                    onView.findNavController().navigate(R.id.to_edit_user_profile, args)
                                    return
                                }
                                args.putString("title", moduleTitle(moduleType, module, navigation))
                                args.putBoolean("initiateFullRefreshIfNeeded", true)
                                onView.findNavController().navigate(R.id.to_user_profile, args)
                                return
                            }
                        }
                    }
                }
            }
        }
        val args = BundleFactory.create(null, navigation).apply {
            putBoolean("initiateFullRefreshIfNeeded", true)
        }
        onView.findNavController().navigate(R.id.feedFragment, args)
    }

    /**
     * Bridges the activity callback into a suspend call. The coroutine resumes only after the
     * activity has run selectTab, so callers continue with the tab already switched. If the
     * callback never runs, the caller stays suspended.
     */
    suspend fun selectTab(tabIndex: Int) {
        suspendCoroutine<Unit> { continuation ->
            navigation.activityActions().actions.setValueSafely { activity ->
                activity.selectTab(tabIndex)
                continuation.resume(Unit)
            }
        }
    }

    /**
     * The index is written inside the callback before resume, so reading it after the suspension
     * sees the activity's answer. Null means no tab shows this context.
     */
    suspend fun resolveTabIndex(context: ContextNode): Int? {
        var index: Int? = null
        suspendCoroutine<Unit> { continuation ->
            navigation.activityActions().actions.setValueSafely { activity ->
                index = activity.tabIndexOf(context)
                continuation.resume(Unit)
            }
        }
        return index
    }

    /**
     * Same callback bridge as resolveTabIndex, keyed by the plugin; handleAppLink uses it to
     * decide between opening a plugin and selecting its tab.
     */
    suspend fun resolvePluginTabIndex(plugin: Plugin): Int? {
        var index: Int? = null
        suspendCoroutine<Unit> { continuation ->
            navigation.activityActions().actions.setValueSafely { activity ->
                index = activity.tabIndexOf(plugin)
                continuation.resume(Unit)
            }
        }
        return index
    }

    /**
     * Same callback bridge as resolveTabIndex, keyed by the channel.
     */
    suspend fun resolveChannelTabIndex(channel: ChannelContext): Int? {
        var index: Int? = null
        suspendCoroutine<Unit> { continuation ->
            navigation.activityActions().actions.setValueSafely { activity ->
                index = activity.tabIndexOf(channel)
                continuation.resume(Unit)
            }
        }
        return index
    }

    /**
     * Builds a node from a stored article entry with its source and tags. It returns null when the
     * entry's channel is not in the database.
     */
    suspend fun createArticleNode(entry: ArticleEntry): ArticleNode? {
        val channel = navigation.getDatabase().channelDao().findById(entry.article.channelId) ?: return null
        val channelContext = ChannelContext(channel, navigation)
        return ArticleNode.fromDetail(ArticleDetail(entry.article, entry.source, entry.tags), channelContext)
    }

    /**
     * The tab lookup runs only when popup is true, and a found tab wins over every type branch.
     * The type checks follow in order, so a node matching several types takes the first branch.
     * Nodes of any other type open nothing.
     */
    suspend fun openContentItem(
        content:    ContextNode,
        view:       View,
        popup:      Boolean,
    ) {
        val tabIndex = if (popup) resolveTabIndex(content) else null
        when {

            // Open screen by index
            tabIndex != null -> {
                selectTab(tabIndex)
            }

            content is ChannelContext -> {
                openChannel(content, view, null)
            }

            content is ArticleNode -> {
                openArticle(content, view, null)
            }

            content is AdItem -> {
                handleAdClick(content, view)
            }

            // An ExternalNode opens itself, on the IO dispatcher.
            content is ExternalNode -> {
                withContext(Dispatchers.IO) {
                    content.open(view)
                }
            }

            content is ProfileNode -> {
                withContext(Dispatchers.Main) {
                    view.findNavController().navigate(R.id.profileFragment, BundleFactory.create(null, content))
                }
            }

            // GUESS: a conversation row opens its conversation as a profile row opens its profile (the list's
            // own click handler, ConversationListViewModel.clickHandler, exists on large screens only).
            content is ConversationItem -> {
                withContext(Dispatchers.Main) {
                    view.findNavController().navigate(R.id.conversationDetail, BundleFactory.create(null, content))
                }
            }
        }
    }

    /**
     * Handles click on ad, either its a web link or plugin
     */
    suspend fun handleAdClick(item: AdItem, view: View) {
        // The click is tracked before any navigation, so it is recorded even when the ad has no
        // link or its plugin does not resolve.
        val ad = item.ad
        navigation.analytics().track(
            buildEvent(
                """
                  "type": "ad_click",
                  "item": ${ad.id}
                """.trimIndent(), "event"
            ), false
        )

        val isPlugin = ad.isPlugin
        // Plugin ads resolve their link through the ad context's settings cache, and an
        // unresolvable plugin opens nothing. Other ads open their link with the default browser
        // choice.
        if (isPlugin) {
            val link = ad.link
            val plugin = if (link != null) pluginFromUrl(link, ad.context.settingsCache(), null) else null
            if (plugin != null) {
                openPlugin(plugin, view, null)
            }
        } else {
            val link = ad.link
            if (link != null) {
                openInBrowser(Uri.parse(link.toString()), view = view)
            }
        }
    }

    /**
     * An explicit type overrides the article's own component type. Ordinal 2 opens the article's
     * link in a browser and returns quietly when there is no link. Ordinal 3 opens the detail
     * screen, and ordinal 4 opens the popup screen. Other ordinals only log.
     */
    suspend fun openArticle(
        article:  ArticleNode,
        view:     View,
        type:     ComponentType?,
    ) {
        val name = type ?: article.componentType()
        when (name.ordinal) {
            2 -> {
                val link = article.link() ?: return
                val uri = Uri.parse(link) ?: return
                openInBrowser(uri, view = view)
            }

            3 -> {
                // Reads the article's own type, not the override, so an explicit type does not
                // change whether the refresh is forced.
                if (article.componentType() == ComponentType.ARTICLE_DETAIL) {
                    article.forceRefresh = true
                }
                withContext(Dispatchers.Main) {
                    view.findNavController().navigate(R.id.articleDetailFragment, BundleFactory.create(null, article))
                }
            }

            4 -> {
                withContext(Dispatchers.Main) {
                    view.findNavController().navigate(R.id.articlePopupFragment, BundleFactory.create(null, article))
                }
            }

            else -> {
                Log.w("Navigation", "ComponentType." + article.componentType() + " is not implemented for articles!")
            }
        }
    }

    /**
     * Finds the article in three steps: with a lang query parameter, the API in that language;
     * then the local database; then the API with no language. The lang parameter also selects
     * ARTICLE_DETAIL_POPUP, even when the article came from a fallback step. Example: ?lang=de
     * with a failed fetch and a local hit opens the local article with the popup type.
     */
    suspend fun openArticleById(articleId: Long, channelId: Long?, view: View, url: HttpUrl?) {
        val name = url?.queryParameter("lang")

        var article: ArticleNode? = null
        if (name != null) {
            article = fetchArticle(articleId, name)
        }
        if (article == null) {
            article = findArticle(articleId, channelId)
            if (article == null) {
                article = fetchArticle(articleId, null)
            }
        }
        if (article == null) {
            navigation.uiEvents().showDialog(
                AlertParams.fromKeys(
                    navigation.localizer(),
                    TranslationKey.ARTICLE_NOT_FOUND_TITLE,
                    TranslationKey.ARTICLE_NOT_FOUND_MESSAGE
                )
            )
            return
        }
        // Every found article is marked for a forced refresh before it opens.
        article.forceRefresh = true

        val name2 = if (name != null) {
            ComponentType.ARTICLE_DETAIL_POPUP
        } else {
            null
        }
        openArticle(article, view, name2)
    }

    /**
     * Tries the local database first and opens through openContentItem with popup set, so an
     * existing tab is selected. On a miss it refreshes the app state under the loading flag and
     * retries once. It then opens the reloaded channel directly, with no tab lookup, or shows a
     * not-found dialog.
     */
    suspend fun openChannelById(channelId: Long, view: View) {
        val channel = loadChannel(channelId)
        if (channel != null) {
            openContentItem(channel, view, true)
            return
        }
        navigation.appState().loading.set(true)
        val reloaded: ChannelContext?
        try {
            navigation.appState().refresh()
            reloaded = loadChannel(channelId)
        } catch (ex: Throwable) {
            navigation.appState().loading.set(false)
            throw ex
        }
        navigation.appState().loading.set(false)
        if (reloaded == null) {
            navigation.uiEvents().showDialog(
                AlertParams.fromKeys(
                    navigation.localizer(),
                    TranslationKey.CHANNEL_NOT_FOUND_TITLE,
                    TranslationKey.CHANNEL_NOT_FOUND_MESSAGE
                )
            )
            return
        }
        openChannel(reloaded, view, null)
    }

    /**
     * Tracks a collectionSelected event, then picks a destination from the component type ordinal.
     * A controller passed in wins over the view's own, but ordinals 7, 12, 13 and 14 still
     * navigate through the view's controller. Unknown ordinals only log.
     */
    suspend fun openChannel(channelContext: ChannelContext, view: View, navController: NavController?) {
        val channel = channelContext.channel
        // The category string decides both the event shape and the cast to FilteredChannel; a
        // filtered channel's event also lists its source ids.
        if (channel.category == "filtered_channel") {
            val filteredChannel = channel as FilteredChannel
            val sourceIds = filteredChannel.sources.map { it.id }
            navigation.analytics().track(
                buildEvent(
                    """
                      "type": "collectionSelected",
                      "item": ${filteredChannel.id},
                      "item_type": "platform_channel",
                      "extra": {
                        "sources": $sourceIds
                      }
                    """.trimIndent(), "event"
                ), false
            )
        } else {
            navigation.analytics().track(
                buildEvent(
                    """
                      "type": "collectionSelected",
                      "item": ${channel.id},
                      "item_type": "platform_channel"
                    """.trimIndent(), "event"
                ), false
            )
        }

        val controller = navController ?: view.findNavController()
        val params = channelContext.params
        val componentType = channelContext.componentType
        when (componentType.ordinal) {
            // Ordinal 0 first looks for an active thumb insert among the form definitions and
            // opens it instead of the channel. Otherwise it counts the channel's content and
            // chooses between the channel list, a single article, a first-post prompt or an empty
            // dialog.
            0 -> {
                val definitions = navigation.forms().definitions()
                // mapNotNull skips definitions that createInsert cannot turn into an insert.
                // firstOrNull takes the first insert that is active, is a ComponentInsert and has
                // component "thumb" in its settings. With null definitions or no match, the
                // channel flow continues.
                val thumbInsert = definitions
                    ?.mapNotNull { createInsert(it, channelContext) }
                    ?.firstOrNull { insert ->
                        insert.isActive() && insert is ComponentInsert &&
                            insert.settings()?.let {
                                settingOf("component", it, true).get(String::class.java, false)
                            } == "thumb"
                    }
                if (thumbInsert != null) {
                    withContext(Dispatchers.Main) {
                        thumbInsert.open(view, channelContext)
                    }
                    return
                }

                var count = channelContext.getDatabase().articleDao()
                    .countArticles(channel.id, channel.category).toInt()
                // Few articles: also count sections and inserts shown in the channel
                if (count <= 1) {
                    // Worked example: 0 stored articles, 1 styled section item, 1 unstyled section
                    // item and 0 inserts give 1 + (1 + 0 + 0) = 2, so the channel list opens. With
                    // exactly 1 article and nothing else, the count stays 1.
                    val styledSections = SectionList(
                        channelContext,
                        params?.let { settingOf("style", it, true).get(Map::class.java, true) }
                    )
                    val insertCount = channelContext.forms().insertsFor(channelContext).size
                    val total = SectionList(channelContext, null).items().size + insertCount + count
                    count = styledSections.items().size + total
                }
                // More than one item, or a filtered channel type, always gets the channel list.
                if (count > 1 || channelContext.channel.type == "filtered_channel") {
                    withContext(Dispatchers.Main) {
                        controller.navigate(R.id.channelFragment, BundleFactory.create(params, channelContext))
                    }
                    return
                }
                // A single item opens as its article, unless the channel is a social wall, which
                // keeps the list. When no first article is stored, the list opens too.
                if (count == 1) {
                    if (SocialWallChecker(channelContext).isSocialWall()) {
                        withContext(Dispatchers.Main) {
                            controller.navigate(R.id.channelFragment, BundleFactory.create(params, channelContext))
                        }
                        return
                    }
                    val entry = channelContext.getDatabase().articleDao()
                        .findFirstArticle(channel.id, channel.category)
                    val article = if (entry != null) ArticleNode.fromEntry(entry, channelContext) else null
                    withContext(Dispatchers.Main) {
                        if (article != null) {
                            controller.navigate(R.id.articleDetailFragment, BundleFactory.create(params, article))
                        } else {
                            controller.navigate(R.id.channelFragment, BundleFactory.create(params, channelContext))
                        }
                    }
                    return
                }
                // With zero items, a social wall asks whether to write the first post. %s is
                // replaced by the channel title or the translated generic channel word, and
                // confirming runs openNewPost on the channel.
                if (SocialWallChecker(channelContext).isSocialWall()) {
                    val uiEvents = navigation.uiEvents()
                    val title = channelContext.channel.title
                    val localizer = navigation.localizer()
                    uiEvents.showDialog(
                        AlertParams(
                            localizer.translate(TranslationKey.SOCIAL_WALL_EMPTY_CHANNEL_TITLE),
                            localizer.translate(TranslationKey.SOCIAL_WALL_EMPTY_CHANNEL_MESSAGE)
                                .replace("%s", title ?: localizer.translate(TranslationKey.CHANNEL)),
                            localizer.translate(TranslationKey.OK),
                            localizer.translate(TranslationKey.CANCEL)
                        ),
                        onConfirm = { openNewPost(view, null, channelContext) }
                    )
                    return
                }
                if (channelContext.channel.type == "filtered_channel") {
                    withContext(Dispatchers.Main) {
                        controller.navigate(R.id.filteredChannelFragment, BundleFactory.create(params, channelContext))
                    }
                    return
                }
                // Any other empty channel gets only the empty-channel dialog.
                navigation.uiEvents().showDialog(
                    AlertParams.fromKeys(
                        navigation.localizer(),
                        TranslationKey.CHANNEL_EMPTY_TITLE,
                        TranslationKey.CHANNEL_EMPTY_MESSAGE
                    )
                )
            }

            1 -> {
                withContext(Dispatchers.Main) {
                    controller.navigate(R.id.channelWebFragment, BundleFactory.create(null, channelContext))
                }
            }

            // The link goes through handleUrl with skipLookup set, so it is not looked up again as
            // a stored article or channel. A plain web link then goes straight to the browser, and
            // a missing or malformed link opens nothing.
            2 -> {
                val link = channel.link
                if (link != null) {
                    val url = link.toHttpUrlOrNull()
                    if (url != null) {
                        handleUrl(url, view, skipLookup = true)
                    }
                }
            }

            // Ordinals 5 and 11 share one flow. Stored agenda items open the agenda screen, and an
            // empty channel of type agenda opens the empty agenda screen. Any other channel falls
            // through to the events screen.
            5, 11 -> {
                val items = navigation.getDatabase().agendaDao()
                    .findItems(channel.id, channel.category, "agenda")
                if (items.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        controller.navigate(R.id.agendaFragment, BundleFactory.create(params, channelContext))
                    }
                    return
                }
                if (channelContext.channel.type == "agenda") {
                    withContext(Dispatchers.Main) {
                        controller.navigate(R.id.agendaEmptyFragment, BundleFactory.create(params, channelContext))
                    }
                    return
                }
                withContext(Dispatchers.Main) {
                    controller.navigate(R.id.eventsFragment, BundleFactory.create(params, channelContext))
                }
            }

            // A plugin is resolved from the channel params first, then from pluginLink. A valid
            // pluginLink that resolves to no plugin returns silently; only missing or malformed
            // sources reach the warning.
            6 -> {
                val pluginParams = channelContext.params
                if (pluginParams != null) {
                    val plugin = pluginFromParams(pluginParams, channelContext.settingsCache(), null)
                    if (plugin != null) {
                        openPlugin(plugin, view, null)
                        return
                    }
                }
                val pluginLink = channel.pluginLink
                if (pluginLink != null) {
                    val url = pluginLink.toHttpUrlOrNull()
                    if (url != null) {
                        val plugin = pluginFromUrl(url, channelContext.settingsCache(), null)
                        if (plugin != null) {
                            openPlugin(plugin, view, null)
                        }
                        return
                    }
                }
                Log.w("ContentNavigation", "No url or params for plugin found")
            }

            7 -> {
                // The page comes from the settings cache's page resolver and is passed as the
                // bundle's context argument with no params.
                val page = navigation.settingsCache().pageResolver().resolvePage(channelContext)
                withContext(Dispatchers.Main) {
                    view.findNavController().navigate(R.id.pageFragment, BundleFactory.create(null, page))
                }
            }

            // The ticket is looked up per user first: TICKET_FIELD names a field, and the current
            // user's ticket with that id is used. Without a user, a field or a ticket, the
            // channel's own TICKET value is the fallback. A found text opens the scan result
            // screen as qrCodeText; none shows a ticket-not-found dialog.
            12 -> {
                var ticket: String? = null
                val ticketField = channel.getInfoProperty(InfoProperty.TICKET_FIELD)
                if (ticketField != null) {
                    val fieldName = ticketField.get(String::class.java, false)
                    if (fieldName != null) {
                        val user = navigation.session().currentUser()
                        ticket = user?.getTicketById(fieldName)
                    }
                }
                if (ticket == null) {
                    ticket = channel.getInfoProperty(InfoProperty.TICKET)?.get(String::class.java, false)
                }
                if (ticket != null) {
                    val args = BundleFactory.create(mapOf("qrCodeText" to ticket), channelContext)
                    withContext(Dispatchers.Main) { view.findNavController().navigate(R.id.scanResultFragment, args) }
                    return
                }
                navigation.uiEvents().showDialog(
                    AlertParams.fromKeys(
                        navigation.localizer(),
                        TranslationKey.TICKET_NOT_FOUND_TITLE,
                        TranslationKey.TICKET_NOT_FOUND_TEXT
                    )
                )
            }

            // The destination id comes from the scanner feature config and is converted with
            // toInt. Without a configured id nothing opens, although the context is still marked
            // for refresh.
            13 -> {
                channelContext.forceRefresh = true
                val args = BundleFactory.create(null, channelContext)
                val destinationId = ScannerFeature.config.destinationId
                if (destinationId != null) {
                    view.findNavController().navigate(destinationId.toInt(), args)
                }
            }

            14 -> {
                openContextScreen(view, channelContext)
            }

            15 -> {
                // The download URL is percent-encoded before LinkType builds the link with the
                // channel's display title. The result is opened with openExternalUrl and the app
                // context. A channel without a download URL does nothing.
                val downloadUrl = channel.downloadUrl
                if (downloadUrl != null) {
                    val encoded = Uri.encode(downloadUrl)
                    val link = LinkType.buildDownloadLink(encoded, null, channelContext.displayTitle(), null)
                    openExternalUrl((navigation.component.value as AppComponent).context, link, true)
                }
            }

            else -> {
                Log.w("Navigation", "Component type $componentType is not supported.")
            }
        }
    }

    /**
     * Checks the URL in order. App links go to handleAppLink unless excluded for the configured
     * app host, in which case they are dropped. Known schemes are handled by ordinal. Everything
     * else is looked up as a stored article, then as a stored channel, and opens in the browser
     * when neither matches. skipLookup turns off both lookups, and type is used only in the
     * ordinal 5 scheme case.
     */
    suspend fun handleUrl(url: HttpUrl, view: View, skipLookup: Boolean = false, type: BrowserType? = null) {
        val link = url.toString()
        if (isAppLink(url)) {
            val app = navigation.component.value as AppComponent
            if (!isExcludedAppLink(url, app.settings.current().links.appHost)) {
                handleAppLink(url, view)
            }
            return
        }

        val linkType = LinkType.fromScheme(url.scheme)
        if (linkType != null) {
            val ordinal = linkType.ordinal
            // Ordinals 1 and 2 return with nothing opened. Ordinal 5 opens the URI held in its url
            // query parameter, and a missing parameter passes null, so nothing opens. Other
            // ordinals only log.
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal != 5) {
                    Log.w("Navigation", "The $linkType is not handled here.")
                    return
                }
                val uri = Uri.parse(link)
                openInBrowser(uri?.getQueryParameter("url")?.let { Uri.parse(it) }, type, view)
            }
            return
        }

        val entry = if (!skipLookup) {
            navigation.getDatabase().articleDao().findByLink(link).firstOrNull()
        } else {
            null
        }
        if (entry != null) {
            // A stored article whose channel is missing ends the request without the browser
            // fallback.
            val article = createArticleNode(entry) ?: return
            openArticle(article, view, null)
            return
        }

        // Links that match no known content open in the browser
        val handled = if (skipLookup) {
            false
        } else {
            // The channel lookup and, on a match, the whole openChannel call run inside this IO
            // block, whose result tells whether a channel was found.
            withContext(Dispatchers.IO) {
                val channel = navigation.getDatabase().channelDao().findByLink(link)
                if (channel != null) {
                    openChannel(ChannelContext(channel, navigation), view, null)
                    true
                } else {
                    false
                }
            }
        }
        if (!handled) {
            openInBrowser(Uri.parse(link), null, view)
        }
    }

    /**
     * Parses an app link by path keywords, checked in a fixed order so the first match wins:
     * newsletter, p, people, a non-final e, start, tab, form, tag, then the a and c id segments. A
     * link matching none of them opens in the browser. Example: /tab/2/a/7 selects tab 2 and
     * ignores the article id.
     */
    suspend fun handleAppLink(url: HttpUrl, view: View) {
        val segments = url.pathSegments

        // The view query parameter holds Base64-encoded JSON. It is decoded, extended with click
        // fields and tracked as a newsletter event, and then its article or channel id decides
        // what opens. Neither the decoding nor the JSON parsing is caught, so a malformed payload
        // throws out of this method.
        if (segments.contains("newsletter")) {
            val viewData = url.queryParameter("view")
            if (viewData != null) {
                val bytes = Base64.decode(viewData, Base64.DEFAULT)
                val json = JSONObject(String(bytes, Charsets.UTF_8))
                // A missing article key, or -1, counts as absent; a present id is written back as
                // its decimal string, which optLong later reads back as a number.
                val storedArticleId = json.optLong("article", -1L).takeIf { it != -1L }
                json.put("article", storedArticleId?.toString() ?: "")
                json.put("type", "click")
                json.put("cdate", System.currentTimeMillis())
                // The offset is given in minutes with the sign flipped: UTC+2 gives 7,200,000 ms,
                // 7,200,000 / 60000 = 120, so tz is -120.
                json.put("tz", TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000 * -1)
                json.put("deployType", "production")
                json.put("msgtype", "newsletter")
                json.put("online", "{online}")
                navigation.analytics().track(AnalyticsEvent(0L, json.toString()), false)

                val articleId = json.optLong("article", -1L).takeIf { it != -1L }
                val channelId = json.optLong("channel", -1L).takeIf { it != -1L }
                // An article id wins over a channel id, and the channel id still narrows the
                // article lookup. With neither id nothing opens.
                withContext(Dispatchers.Main) {
                    if (articleId != null) {
                        openArticleById(articleId, channelId, view, url)
                    } else if (channelId != null) {
                        openChannelById(channelId, view)
                    }
                }
                return
            }
            Log.w("Navigation", "Path contains 'newsletter', but data passed is not valid")
            return
        }

        if (segments.contains("p")) {
            // The plugin id is the segment after p, and the entrypoint is the segment after e or,
            // with no e, the segment after the plugin id. /p/weather/forecast and
            // /p/weather/e/forecast both give weather and forecast. If either part is missing, the
            // link is dropped.
            val pluginId = urlDecode(segmentAfter("p", segments))
            var entrypoint = urlDecode(segmentAfter("e", segments))
            if (entrypoint == null) {
                entrypoint = if (pluginId != null) urlDecode(segmentAfter(pluginId, segments)) else null
            }
            if (pluginId != null && entrypoint != null) {
                // Resolves the plugin from the entrypoint, then from the settings entrypoint, and
                // last from pluginBaseUrl extended with plugins/{id}/entrypoints/{entrypoint}. A
                // missing or malformed base URL leaves no plugin, and the link is dropped.
                var plugin = pluginFromEntrypoint(pluginId, entrypoint, navigation.settingsCache(), null)
                if (plugin == null) {
                    plugin = pluginFromSettingsEntrypoint(pluginId, entrypoint, navigation.settingsCache(), null)
                    if (plugin == null) {
                        val baseUrl = (navigation.component.value as AppComponent).settings.current().links.pluginBaseUrl
                        plugin = if (baseUrl != null) {
                            val base = baseUrl.toHttpUrlOrNull()
                            if (base != null) {
                                val builder = base.newBuilder()
                                builder.addPathSegment("plugins")
                                builder.addPathSegment(pluginId)
                                builder.addPathSegment("entrypoints")
                                builder.addPathSegment(entrypoint)
                                pluginFromUrl(builder.build(), navigation.settingsCache(), null)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                }
                if (plugin != null) {
                    // Every query parameter becomes plugin config, keeping its first value and the
                    // URL's order: ?city=Paris&unit=c gives {city=Paris, unit=c}.
                    val config = LinkedHashMap<String, String>()
                    for (name in url.queryParameterNames) {
                        val value = url.queryParameter(name)
                        if (value != null) {
                            config[name] = value
                        }
                    }
                    // A plugin without a tab is opened with the config. For a plugin with a tab,
                    // the tab is selected and the config is stored in the shared pluginParameters
                    // map under the plugin id. That replaces any earlier entry for the id and
                    // keeps all other entries.
                    val tabIndex = resolvePluginTabIndex(plugin)
                    if (tabIndex == null) {
                        openPlugin(plugin, view, config)
                        return
                    }
                    selectTab(tabIndex)
                    // The plugin shown in the tab picks up its link parameters from here
                    val stored = navigation.appState().pluginParameters.value
                    val updated = stored?.toMutableMap() ?: LinkedHashMap()
                    updated[plugin.id] = config
                    navigation.appState().pluginParameters.setValueSafely(updated)
                }
            }
            return
        }

        if (segments.contains("people")) {
            // The external id is the segment after people and is not URL-decoded. An unknown
            // profile opens nothing; a known one goes through openContentItem with popup set, so
            // an existing tab is reused.
            val externalId = segmentAfter("people", segments) ?: return
            val profile = navigation.getDatabase().profileDao().findByExternalId(externalId)
            if (profile != null) {
                openContentItem(ProfileNode(profile, navigation), view, true)
            }
            return
        }

        // True only when e is present and not the last segment. Links with p have already
        // returned, so here the segment after e is an article external id, which is URL-decoded
        // and fetched from the API.
        if (segments.dropWhile { it != "e" }.size > 1) {
            val externalId = urlDecode(segmentAfter("e", segments))
            if (externalId != null) {
                val article = fetchArticleByExternalId(externalId)
                if (article != null) {
                    openContentItem(article, view, true)
                    return
                }
                navigation.uiEvents().showDialog(
                    AlertParams.fromKeys(
                        navigation.localizer(),
                        TranslationKey.ARTICLE_NOT_FOUND_TITLE,
                        TranslationKey.ARTICLE_NOT_FOUND_MESSAGE
                    )
                )
                return
            }
            Log.w("Navigation", "Expected external id on link: $url")
            return
        }

        // Asks the activity to show the start screen and waits for the callback, then waits 200 ms
        // before popping this view's back stack one destination at a time. Each pop is inclusive
        // only while backStackSize reports more than one entry. The loop stops when there is no
        // current destination or a pop removes nothing.
        if (segments.contains("start")) {
            suspendCoroutine<Unit> { continuation ->
                navigation.activityActions().actions.setValueSafely { activity ->
                    activity.showStartScreen()
                    continuation.resume(Unit)
                }
            }
            delay(200L)
            val controller = view.findNavController()
            var destination: NavDestination?
            do {
                destination = controller.currentDestination
            } while (destination != null && controller.popBackStack(destination.id, backStackSize(controller) > 1))
            return
        }

        if (segments.contains("tab")) {
            // toIntOrNull makes a missing or non-numeric index fall through to the error log.
            val tabIndex = segmentAfter("tab", segments)?.toIntOrNull()
            if (tabIndex != null) {
                selectTab(tabIndex)
                return
            }
            Log.e("Navigation", "Expected tab index on link: $url")
            return
        }

        if (segments.contains("form")) {
            // The form id must parse as an Int; openForm may then wait for the app state before
            // opening.
            val formId = segmentAfter("form", segments)?.toIntOrNull()
            if (formId != null) {
                openForm(formId, view)
                return
            }
            Log.e("Navigation", "Expected formId on link: $url")
            return
        }

        if (segments.contains("tag")) {
            // The tag comes from the tag query parameter, not from the path, so a tag path without
            // that parameter does nothing.
            val tag = url.queryParameter("tag")
            if (tag != null) {
                withContext(Dispatchers.Main) {
                    view.findNavController().navigate(
                        R.id.tagFragment,
                        BundleFactory.create(mapOf("tag" to tag), navigation)
                    )
                }
            }
            return
        }

        // Ids are parsed as Long, and a segment that does not parse counts as missing. A channel
        // id alone opens the channel. An article id opens its comments when comments or comment is
        // in the path, with the id after comment as the selected comment; otherwise it opens the
        // article itself.
        val articleId = segmentAfter("a", segments)?.toLongOrNull()
        val channelId = segmentAfter("c", segments)?.toLongOrNull()
        if (articleId == null && channelId != null) {
            openChannelById(channelId, view)
            return
        }
        if (articleId != null) {
            if (segments.contains("comments")) {
                withContext(Dispatchers.IO) {
                    openComments(articleId, null, view)
                }
                return
            }
            if (segments.contains("comment")) {
                val commentId = segmentAfter("comment", segments)?.toLongOrNull()
                withContext(Dispatchers.IO) {
                    openComments(articleId, commentId, view)
                }
                return
            }
            openArticleById(articleId, channelId, view, url)
            return
        }
        openInBrowser(Uri.parse(url.toString()), null, view)
    }

    /**
     * Fetches from the API and attaches the article to its channel's context when the channel is
     * stored locally, or to the root node otherwise. Any throwable, from the API or the database,
     * yields null, and the loading flag is lowered on both paths.
     */
    suspend fun fetchArticle(articleId: Long, lang: String?): ArticleNode? {
        val article: ArticleNode
        try {
            navigation.appState().loading.set(true)
            val detail = navigation.articleApi().fetchArticle(articleId, lang)
            val channel = navigation.getDatabase().channelDao()
                .findByIds(listOf(detail.article.channelId)).firstOrNull()
            val channelContext = if (channel != null) ChannelContext(channel, navigation) else null
            article = ArticleNode.fromDetail(detail, channelContext ?: navigation)
        } catch (ex: Throwable) {
            navigation.appState().loading.set(false)
            return null
        }
        navigation.appState().loading.set(false)
        return article
    }

    /**
     * Reads only the local database. Without a channel id, the article's own channel is used
     * through createArticleNode. With one, both the article inside that channel and the channel
     * row must exist, or the result is null.
     */
    suspend fun findArticle(articleId: Long, channelId: Long?): ArticleNode? {
        if (channelId == null) {
            val record = navigation.getDatabase().articleDao().findArticle(articleId) ?: return null
            return createArticleNode(record)
        }
        val record = navigation.getDatabase().articleDao().findArticleInChannel(articleId, channelId) ?: return null
        val channel = navigation.getDatabase().channelDao().findById(channelId) ?: return null
        return ArticleNode.fromRecord(record, ChannelContext(channel, navigation))
    }

    suspend fun loadChannel(channelId: Long): ChannelContext? {
        // Null when the channel row is missing; openChannelById treats that as a reason to refresh
        // and retry once.
        val channel = navigation.getDatabase().channelDao().findById(channelId) ?: return null
        return ChannelContext(channel, navigation)
    }

    /**
     * Same flow and loading-flag handling as fetchArticle, keyed by external id instead of numeric
     * id and language.
     */
    suspend fun fetchArticleByExternalId(id: String): ArticleNode? {
        val article: ArticleNode
        try {
            navigation.appState().loading.set(true)
            val detail = navigation.articleApi().fetchArticleByExternalId(id)
            val channel = navigation.getDatabase().channelDao()
                .findByIds(listOf(detail.article.channelId)).firstOrNull()
            val channelContext = if (channel != null) ChannelContext(channel, navigation) else null
            article = ArticleNode.fromDetail(detail, channelContext ?: navigation)
        } catch (ex: Throwable) {
            navigation.appState().loading.set(false)
            return null
        }
        navigation.appState().loading.set(false)
        return article
    }

    /**
     * Only a signed-in user with a non-blank full name gets the new post screen. A user without
     * one gets a dialog whose confirm opens the profile with openInTab true. Without a signed-in
     * user nothing happens.
     */
    fun openNewPost(onView: View, params: Map<String, Any?>?, context: ContextNode) {
        val user = navigation.session().currentUser()
        if (user != null) {
            val fullName = user.fullName
            if (fullName != null && !fullName.isBlank()) {
                val args = BundleFactory.create(params, context)
                onView.findNavController().navigate(R.id.to_new_post, args)
                return
            }
            val uiEvents = navigation.uiEvents()
            val localizer = navigation.localizer()
            val title = localizer.translate(TranslationKey.SOCIAL_WALL_PROFILE_INCOMPLETE_TITLE)
            val message = localizer.translate(TranslationKey.SOCIAL_WALL_PROFILE_INCOMPLETE_MESSAGE)
            val confirm = localizer.translate(TranslationKey.SOCIAL_WALL_OPEN_PROFILE_SETTINGS)
            val cancel = localizer.translate(TranslationKey.CANCEL)
            uiEvents.showDialog(
                AlertParams(title, message, confirm, cancel),
                onConfirm = { openUserProfile(onView, true) }
            )
        }
    }

    fun launchHome(onView: View, context: ContextNode) {
        // Runs openHome on GlobalScope, which uses the default dispatcher and is tied to no
        // screen's lifecycle; openHome switches to Main for its own navigation.
        GlobalScope.launch {
            openHome(onView, context)
        }
    }

    fun openInfo(onView: View, context: ContextNode?) {
        // A null context falls back to the root node.
        val args = BundleFactory.create(null, context ?: navigation)
        onView.findNavController().navigate(R.id.premiumFragment, args)
    }

    /**
     * Same gate as openNewPost for the post editor, but the profile offered on confirm opens with
     * openInTab false.
     */
    fun openPostEditor(onView: View, params: Map<String, Any?>?, context: ContextNode) {
        val user = navigation.session().currentUser()
        if (user != null) {
            val fullName = user.fullName
            if (fullName != null && !fullName.isBlank()) {
                val args = BundleFactory.create(params, context)
                onView.findNavController().navigate(R.id.to_post_editor, args)
                return
            }
            val uiEvents = navigation.uiEvents()
            val localizer = navigation.localizer()
            val title = localizer.translate(TranslationKey.SOCIAL_WALL_PROFILE_INCOMPLETE_TITLE)
            val message = localizer.translate(TranslationKey.SOCIAL_WALL_PROFILE_INCOMPLETE_MESSAGE)
            val confirm = localizer.translate(TranslationKey.SOCIAL_WALL_OPEN_PROFILE_SETTINGS)
            val cancel = localizer.translate(TranslationKey.CANCEL)
            uiEvents.showDialog(
                AlertParams(title, message, confirm, cancel),
                onConfirm = { openUserProfile(onView, false) }
            )
        }
    }

    fun launchSectionsView(channel: ChannelContext, sections: List<Any?>, view: View) {
        GlobalScope.launch {
            // The sections are stored on the channel before openChannel runs in the same
            // coroutine, so the channel flow sees them.
            channel.sections = sections
            openChannel(channel, view, null)
        }
    }

    /**
     * Looks the form up once; on a miss it waits for the app state to be ready and looks again.
     * Only Poll, Quiz and Survey open, on Main. A form still missing, or of another type, opens
     * nothing.
     */
    suspend fun openForm(formId: Int, view: View) {
        var form = navigation.forms().findForm(formId, navigation)
        if (form == null) {
            // Forms may not be loaded yet right after start
            (navigation.component.value as AppComponent).appState.awaitReady()
            form = navigation.forms().findForm(formId, navigation)
        }
        withContext(Dispatchers.Main) {
            when (val found = form) {
                is Poll -> openPoll(found, null, view)
                is Quiz -> openQuiz(found, null, view)
                is Survey -> openSurvey(found, null, view)
            }
        }
    }

    /**
     * Loads the article locally with no channel id and opens the comments screen with commentId,
     * which is null for the plain comments link. An unknown article opens nothing.
     */
    private suspend fun openComments(articleId: Long, commentId: Long?, view: View) {
        val article = findArticle(articleId, null) ?: return
        withContext(Dispatchers.Main) {
            view.findNavController().navigate(
                R.id.commentsFragment,
                BundleFactory.create(mapOf("commentId" to commentId), article)
            )
        }
    }

    /**
     * The comments of [context] (an article, or a pinned comment in it), opened after the article with
     * [params] (selectedCommentId), as the comment notifications open them. Like openNewPost, only users
     * with a non-blank full name get the comments screen; others are offered the profile screen, and
     * without a signed-in user nothing happens.
     */
    fun showProfileIncompleteDialog(onView: View, params: Map<String, Any?>?, context: ContextNode) {
        val user = navigation.session().currentUser()
        if (user != null) {
            val fullName = user.fullName
            if (fullName != null && !fullName.isBlank()) {
                // The params go into the bundle unchanged, and no dispatcher switch is made before
                // navigating.
                onView.findNavController().navigate(R.id.commentsFragment, BundleFactory.create(params, context))
                return
            }
            val uiEvents = navigation.uiEvents()
            val localizer = navigation.localizer()
            val title = localizer.translate(TranslationKey.SOCIAL_WALL_PROFILE_INCOMPLETE_TITLE)
            val message = localizer.translate(TranslationKey.SOCIAL_WALL_PROFILE_INCOMPLETE_MESSAGE)
            val confirm = localizer.translate(TranslationKey.SOCIAL_WALL_OPEN_PROFILE_SETTINGS)
            val cancel = localizer.translate(TranslationKey.CANCEL)
            uiEvents.showDialog(
                AlertParams(title, message, confirm, cancel),
                onConfirm = { openUserProfile(onView, true) }
            )
        }
    }

    /*
     * The same calls under the names and argument orders the running version's callers use.
     */

    suspend fun openPlugin(view: View, plugin: Plugin) = openPlugin(plugin, view, null)

    suspend fun openArticle(view: View, article: ArticleNode) = openArticle(article, view, null)

    suspend fun openArticleContent(article: ArticleNode, view: View) = openArticle(article, view, null)

    /**
     * Both channel forwards reach openChannel directly, skipping the tab lookup that open and
     * resolveAndOpen make.
     */
    suspend fun openChannel(view: View, channel: ChannelContext) = openChannel(channel, view, null)

    suspend fun openChannelContent(channel: ChannelContext, view: View, navController: NavController?) =
        openChannel(channel, view, navController)

    suspend fun openQuizForm(quiz: Quiz, context: ContextNode?, view: View) = openQuiz(quiz, context, view)

    /**
     * Passes the caller's skipLookup through; the browser type stays null.
     */
    suspend fun handleUrlDefault(url: HttpUrl, view: View, skipLookup: Boolean) = handleUrl(url, view, skipLookup)

    /** The same with handleUrl's default skipLookup (false), as LinkHandlerRoutine calls it. */
    suspend fun handleUrlDefault(url: HttpUrl, view: View) = handleUrl(url, view)

    /**
     * The item argument is ignored, and the URI opens with the default browser choice.
     */
    fun openUri(view: View, uri: Uri, @Suppress("UNUSED_PARAMETER") item: Any?) = openInBrowser(uri, null, view)

    /** The same open with the arguments in the order ImageUrlLoader passes them (a malformed URL arrives as null). */
    fun openUri(uri: Uri?, view: View) = openInBrowser(uri, null, view)

    suspend fun getIndexForChannel(channel: ChannelContext): Int? = resolveChannelTabIndex(channel)

    /**
     * Forwards popup unchanged, so only true triggers the tab lookup.
     */
    suspend fun open(content: ContextNode, view: View, popup: Boolean) = openContentItem(content, view, popup)

    /**
     * Opens a tapped node (CreateViewCoroutine): its tab when it has one, else its screen. Guess: "resolve" is
     * read as the tab lookup openContentItem makes with popup set; the node's own frame (ContinuationBWithArgs)
     * keeps only the node and the view.
     */
    suspend fun resolveAndOpen(view: View, content: ContextNode) = openContentItem(content, view, true)

    /**
     * A tapped comment (CommentItem.onBind, with the item's style map as params): the comments screen for the
     * comment's context, its thread of replies, where the comments view model takes a CommentContext as the
     * thread it shows. Like the comment notifications' open (showProfileIncompleteDialog), only users with a full
     * name get the screen; others are offered the profile screen.
     */
    fun openItem(onView: View, params: Map<String, Any?>?, context: ContextNode) =
        showProfileIncompleteDialog(onView, params, context)

    /** The search entry (toolbar SEARCH item, settings SEARCH row): the screen opened with params, as the toolbar item opens it. */
    fun openSearch(onView: View, params: Map<String, Any?>?, context: ContextNode) = openScreenWithParams(onView, params, context)

    /** The profile card entry (settings PROFILE_CARD row): fire-and-forget like the toolbar's profile card item, which launches openHome. */
    fun openScreen(onView: View, context: ContextNode) = launchHome(onView, context)

    /**
     * The welcome bar's long press (AvatarItemBinding2): the view's own context menu, as View.showContextMenu shows it
     * (whatever its screen registered for it); the node names the bar's context.
     */
    fun showContextMenu(view: View, @Suppress("UNUSED_PARAMETER") context: ContextNode) = view.showContextMenu()

    /**
     * The bookmarks entry (toolbar BOOKMARKS item, settings BOOKMARKS row): launched on the global
     * scope, where ChannelNavigation loads the bookmarks channel and opens its screen on Main (the
     * bookmarks view model takes the channel's context).
     */
    fun launchNavigation(onView: View, context: ContextNode) {
        GlobalScope.launch {
            // Runs on GlobalScope, tied to no screen; ChannelNavigation receives this navigator
            // along with the view and context.
            ChannelNavigation(onView, this@AppNavigator, context).navigate()
        }
    }

    /**
     * The people finder entry (settings OBVAVEX row): openDestination with no destination, launched on
     * the global scope, as the toolbar item launches OpenNullableDestinationAction.
     */
    fun openNullableDestination(onView: View, context: ContextNode) {
        GlobalScope.launch {
            // A null destination makes openDestination open the sections page, and the params stay
            // null.
            openDestination(onView, context, null)
        }
    }

    /**
     * Static entry points for Java callers; each takes the navigator, or a context that supplies
     * one, as an explicit argument and forwards to an instance method.
     */
    companion object {
        /** [openForSignedInUser] in the static form the Java menu listener calls, the navigator first (NotificationMenuClickListener). */
        @JvmStatic
        fun openForSignedInUser(navigator: AppNavigator, view: View, context: ContextNode) =
            navigator.openForSignedInUser(view, context)

        /**
         * The same screen in the static form the article's toolbar menu calls for its flag item, the
         * navigator first (ViewActionCallback variant 1), as the comment menu's report item calls
         * [openForSignedInUser]. Guess: both menus' flag/report items open the same screen.
         */
        @JvmStatic
        fun openWithParams(navigator: AppNavigator, view: View, context: ContextNode) =
            navigator.openForSignedInUser(view, context)

        /** [openSection] in the static form the article web view's section links call, the navigator taken from [context] (ArticleMediaInjector). */
        @JvmStatic
        fun openSectionWithParams(view: View, params: Map<String, Any?>?, context: ContextNode) =
            context.getAccess().openSection(view, params)
    }
}
