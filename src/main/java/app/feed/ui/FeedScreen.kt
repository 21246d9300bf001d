/*
 * Shows an event feed in Compose inside a Fragment. onCreateView returns an empty ComposeView and
 * starts a coroutine that fetches the root context, builds FeedViewModel through ViewModelFactory,
 * and only then sets the content. FeedContent observes four LiveData values from that view model.
 * It shows either an empty state or a scrolling list of event sections, with pull-to-refresh on
 * top of both. render and renderHeader make FeedContent and SectionHeader available to callers
 * that supply their own composer or header arguments.
 */
package app.feed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.renmetix.androidcore.android.NavDestinationVariables

import app.agenda.AgendaStyle
import app.agenda.AgendaListStyle
import app.style.IconType
import app.style.ThemeColorKey
import app.agenda2.FeedSettings as AgendaViewModel
import app.agenda2.ViewModelFactory
import app.core.Services
import androidx.compose.foundation.lazy.LazyColumn as ScrollableList
import app.list.eventSections
import app.ui.EmptyState
import app.ui.compose.IconImage as StyledIcon

import kotlinx.coroutines.launch

class FeedScreen: Fragment()
{
    /**
     * Assigned inside the coroutine in onCreateView. Reading it before that assignment throws
     * UninitializedPropertyAccessException, which is why setContent runs only after it is set.
     */
    lateinit var viewModel: FeedViewModel;
    /**
     * Its owner is the parent fragment, so it is shared with anything else using that owner.
     * requireParentFragment throws if this screen is not nested in another fragment. It is handed
     * to ViewModelFactory.
     */
    val agendaViewModel: AgendaViewModel by viewModels(ownerProducer = { requireParentFragment() });

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun FeedContent()
    {
        val upcomingEvents by viewModel.upcomingEvents.observeAsState()
        val pastEvents by viewModel.pastEvents.observeAsState()
        val featured by viewModel.featured.observeAsState()
        val loading by viewModel.loading.observeAsState()

        // Before loading has emitted a value it is null, which is treated as not refreshing. Each
        // pull calls viewModel.refresh, and the indicator shows whatever loading holds.
        val pullRefreshState = rememberPullRefreshState(loading ?: false, onRefresh = { viewModel.refresh() })
        val insets = WindowInsets.safeDrawing.asPaddingValues()
        val layoutDirection = LocalLayoutDirection.current

        // The interop connection lets nested scrolling pass between this Compose content and an
        // enclosing View hierarchy. pullRefresh reacts to pulls on the content below it.
        Box(Modifier.nestedScroll(rememberNestedScrollInteropConnection()).pullRefresh(pullRefreshState))
        {
            // The empty state is shown only when both lists are null or empty. A non-empty
            // featured value alone still shows the empty state.
            if (upcomingEvents.isNullOrEmpty() && pastEvents.isNullOrEmpty())
            {
                EmptyState(viewModel.settings.emptyStateStyle(), viewModel.settings.emptyStateText(),
                    viewModel.settings.emptyStateImage(), Modifier.fillMaxSize())
            }
            else
            {
                // The list state is remembered only in this branch, so it is discarded while the
                // empty state shows and scrolling restarts at the top when the list returns.
                val listState = rememberLazyListState()
                // the bottom inset is only applied when the screen is not embedded in a container that handles it
                val padding = PaddingValues(start = insets.calculateStartPadding(layoutDirection),
                    end = insets.calculateEndPadding(layoutDirection),
                    bottom = if (!viewModel.isEmbedded()) insets.calculateBottomPadding() else 0.dp)
                // No top inset is applied. Start and end padding follow the layout direction, so
                // in right-to-left layouts the start padding comes from the right-hand inset.
                ScrollableList(state = listState, contentPadding = padding) {
                    // Passes this fragment to eventSections along with the three observed values.
                    eventSections(upcomingEvents, pastEvents, featured, this@FeedScreen)
                }
            }

            // It is placed after the content inside the Box, so it draws above both the list and
            // the empty state.
            PullRefreshIndicator(loading ?: false, pullRefreshState, Modifier.align(Alignment.TopCenter),
                contentColor = Color(viewModel.style.color(ThemeColorKey.THEME_COLOR)))
        }
    }

    @Composable
    fun SectionHeader(expanded: Boolean, style: app.style.CardStyleResolver, modifier: Modifier)
    {
        // Animates between 0 and 90 degrees, turning the right-pointing arrow downward while
        // expanded.
        val rotation by animateFloatAsState(if (expanded) 90f else 0f)

        // The column is marked as an accessibility heading, and its children are not merged into
        // one node.
        Column(modifier.background(Color(style.color(ThemeColorKey.BACKGROUND_COLOR))).semantics(mergeDescendants = false) { heading() })
        {
            // The row has no end padding, so the arrow sits closer to the trailing edge than the
            // text does to the leading edge.
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically)
            {
                // Kotlin's uppercase() is locale-independent, so the title's casing does not
                // change with the device language.
                Text(viewModel.title.uppercase(),
                    style = style.getTitleStyle().toTextStyle())
                StyledIcon(IconType.DROP_RIGHT_ARROW, null, Modifier.rotate(rotation))
            }
            Divider(color = Color(style.color(ThemeColorKey.SEPARATOR_COLOR)))
        }
    }

    /** FeedContent as a composable value, so the Java content lambda can run it with its composer (render). */
    private val feedContentBody: @Composable () -> Unit = { FeedContent() }

    /**
     * FeedContent as the Java content lambda composes it (ContentLambda kind 0: render(changed, composer)); the
     * composable value compiles to a (Composer, Int) function, which is called with them.
     */
    fun render(changed: Int, composer: androidx.compose.runtime.Composer) {
        // The arguments are passed in the reverse order of render's parameters: the composer
        // first, then the changed flags.
        @Suppress("UNCHECKED_CAST")
        (feedContentBody as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * The past-events header as the list's header item draws it (ArticleContentLambda kind 5: expanded state, the
     * feed's agenda style, the clickable modifier).
     */
    @Composable
    fun renderHeader(expanded: Boolean, style: AgendaStyle, modifier: Modifier) = SectionHeader(expanded, style, modifier)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, and not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed);
            // the view model needs the root context, which is loaded asynchronously
            lifecycleScope.launch {
                // Throws IllegalStateException if the arguments or the navDestinationVariables
                // entry are missing.
                val navDestinationVariables = checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
                // If the fragment has no context at this point, this throws instead of building
                // the view model.
                val rootContext = this@FeedScreen.context?.applicationContext?.let {
                    Services.get(it).rootContextSource.getRootContext()
                } ?: throw IllegalStateException("Could not get root context")

                val factory = ViewModelFactory(navDestinationVariables, rootContext, agendaViewModel, 1)
                // The view model is stored in this fragment's own viewModelStore. If an instance
                // already exists there, it is returned and the factory is not used.
                viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[FeedViewModel::class]

                // Until this runs, the ComposeView has no content.
                setContent {
                    FeedContent()
                }
            }
        }
    }
}
