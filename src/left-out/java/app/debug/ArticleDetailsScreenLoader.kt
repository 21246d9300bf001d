package app.debug

import androidx.lifecycle.ViewModelProvider

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.channels.ArticleCell
import app.channels.ChannelContext
import app.core2.getComponents
import app.groupchat.ViewModelStateGetter
import app.index.DestinationFactory
import app.registry.ProfileCollectionTypeConverters
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.appdebug.AppDebugArticleDetailsFragment
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Source
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves the navigation arguments and the root node, creates the debug ViewModel,
 * loads the article, its source and its list on the IO dispatcher via
 * [ArticleDetailsCoroutine], and then sets the Compose content.
 */
class ArticleDetailsScreenLoader(
    private val fragment: AppDebugArticleDetailsFragment,
    private val composeView: ComposeView,
) {

    /**
     * Runs the async load: resolves route variables, seeds the ViewModel,
     * fetches article data, and applies the composable to [composeView].
     */
    @Suppress("CyclomaticComplexMethod")
    suspend fun load() {
        // The screen cannot be built without its route; a missing argument fails the load instead
        // of returning quietly.
        val navVariables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: error("Required value was null.")
        val context = fragment.context?.applicationContext
        val rootNode = context?.getComponents()?.awaitComponents() ?: error("Required value was null.")

        // A missing key makes getValue throw; absent params give the string "null" rather than
        // null, because toString is called on the nullable result.
        val articleId = navVariables.params?.let { ContextExtensions.parseParams(it) }?.getValue("articleId").toString()
        val sourceId = navVariables.params?.let { ContextExtensions.parseParams(it) }?.getValue("sourceId").toString()

        val dataSource = ProfileCollectionTypeConverters.resolveContextNode(navVariables.context, rootNode)
            ?: error("Required value was null.")
        // A root that is not a ChannelContext leaves this null, and the cell below falls back to
        // the root node.
        val channelContext = dataSource as? ChannelContext

        // The fragment may have been detached while components were awaited; creating a ViewModel
        // for it then is skipped.
        if (!fragment.isAdded) return
        val viewModel = ViewModelStateGetter.get(fragment)
        val viewModelExtras = ViewModelStateGetter.extras(viewModel)
        val viewModelFactory = DestinationFactory(navVariables, rootNode)
        // The key mirrors ViewModelProvider's default key, so this resolves the same instance a
        // plain provider lookup for DebugViewModel would.
        fragment.viewModel = ViewModelProvider.create(viewModel, viewModelFactory, viewModelExtras)[DebugViewModel::class]

        // One-slot arrays let the IO block hand results back to this frame; each slot stays null
        // until the coroutine fills it.
        val articleHolder = arrayOfNulls<Any?>(1)
        val feedHolder = arrayOfNulls<Any?>(1)
        val categoriesHolder = arrayOfNulls<Any?>(1)

        // Load the article, its source and its list off the main thread.
        withContext(Dispatchers.IO) {
            ArticleDetailsCoroutine(
                article = articleHolder,
                fragment = fragment,
                articleId = articleId,
                sourceId = sourceId,
                feed = feedHolder,
                categories = categoriesHolder,
            ).run()
        }
        // If any of the three parts failed to load, the screen is left without content rather than
        // built from partial data.
        val articleValue = articleHolder[0] ?: return
        val feedValue = feedHolder[0] ?: return
        val categoriesValue = categoriesHolder[0] ?: return
        // The casts rely on ArticleDetailsCoroutine storing exactly these types; any other type
        // throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val detail = ArticleDetail(
            article = articleValue as Article,
            feed = feedValue as Source,
            categories = categoriesValue as List<Category>,
        )
        val usedDataSource = channelContext ?: rootNode
        val cell = ArticleCell.create(
            detail = detail,
            context = usedDataSource,
        )
        composeView.setContent {
            // Kind 2: the details body (kind 1) under the themed top bar.
            ArticleDetailsComposable(fragment, cell, channelContext, 2).invoke(currentComposer, 0)
        }
    }
}
