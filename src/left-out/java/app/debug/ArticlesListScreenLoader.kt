package app.debug

import androidx.lifecycle.ViewModelProvider

import androidx.compose.ui.platform.ComposeView
import app.channels.ChannelContext
import app.core2.getComponents
import app.groupchat.ViewModelStateGetter
import app.index.DestinationFactory
import app.registry.ProfileCollectionTypeConverters
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.appdebug.AppDebugArticlesListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads route context and optional source id for the debug article list.
 *
 * Seeds the ViewModel and wires the composable via [composeView].
 */
class ArticlesListScreenLoader(
    private val fragment: AppDebugArticlesListFragment,
    private val composeView: ComposeView,
) {

    /**
     * Runs the full load sequence: resolves route context, seeds ViewModel,
     * pre-loads source and articles via [ArticleSourceLoader], then wires
     * the Compose composable via [composeView].
     */
    @Suppress("CyclomaticComplexMethod")
    suspend fun load() {
        // Without the route the list cannot be resolved, so a missing argument fails the load.
        val navVariables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: error("Required value was null.")
        val context = fragment.context?.applicationContext
        val rootNode = context?.getComponents()?.awaitComponents() ?: error("Required value was null.")
        // Resolution failure throws; a resolved node that is not a ChannelContext still proceeds
        // with a null context.
        val dataSource = ProfileCollectionTypeConverters.resolveContextNode(navVariables.context, rootNode)
            ?: error("Required value was null.")
        val channelContext = dataSource as? ChannelContext

        // Resolve optional source filter from the route params.
        val sourceId = navVariables.params?.let { params ->
            ContextExtensions.parseParams(params)?.get("sourceId")?.toString()
        }
        // Stops if the fragment detached during the awaits above, before any ViewModel is bound to
        // it.
        if (!fragment.isAdded) return
        val viewModel = ViewModelStateGetter.get(fragment)
        val viewModelExtras = ViewModelStateGetter.extras(viewModel)
        val viewModelFactory = DestinationFactory(navVariables, rootNode)
        // Uses the default ViewModelProvider key so this matches a plain provider lookup of
        // DebugViewModel.
        fragment.viewModel = ViewModelProvider.create(viewModel, viewModelFactory, viewModelExtras)[DebugViewModel::class]

        // Pre-fetch source for threading into observeArticles.
        val filter = arrayOfNulls<Any?>(1)
        // The holders are passed on as-is, so the composable reads whatever ArticleSourceLoader
        // stored, including null slots.
        val articles = arrayOfNulls<Any?>(1)
        // The source lookup and observer setup run off the main thread; content is set only after
        // both finish.
        withContext(Dispatchers.IO) {
            ArticleSourceLoader(sourceId, articles, fragment, channelContext, filter).load()
        }

        composeView.setContent {
            ArticlesListLambda(
                fragment = fragment,
                observe = articles,
                feed = filter,
                context = channelContext,
            )
        }
    }
}
