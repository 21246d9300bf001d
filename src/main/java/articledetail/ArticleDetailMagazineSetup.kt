/*
 * Sets up the magazine article detail screen as a coroutine body. Because the class is a
 * Function2, it can be launched directly, and invoke starts run with the caller's completion. run
 * reads the navigation arguments and suspends until components are available. It stops if the
 * fragment is no longer added. Otherwise it creates and binds the view model, sets up paging for
 * channel roots, wires the pager adapter and defers a lifecycle task until the fragment is
 * started.
 */
package articledetail

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted

import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.article.detailmagazine.ArticleDetailMagazineFragment

import components.getComponents

import app.channels.ChannelContext

import app.ui.binding.PagerBinding

import app.magazine.paging.MagazineDataSourceFactory

import app.ui.util.FilterUtils

import app.detail.SwitchingInsetsHandler as InsetsListener

import app.index.DestinationFactory

import I4.ConversationTypeConverter

import java.lang.ref.WeakReference

class ArticleDetailMagazineSetup(
    private val fragment: ArticleDetailMagazineFragment,
    private val binding: PagerBinding
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    /** The form the fragment launches it in, with the coroutine builder's unused continuation last. */
    constructor(fragment: ArticleDetailMagazineFragment, binding: PagerBinding, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(fragment, binding)

    /** Run as the launched block (the fragment's CoroutineRunner.launch takes it as a Function2). */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (this::run).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        val viewPager = binding.viewPager

        // Missing arguments end setup with IllegalStateException before anything is created.
        val navDestinationVariables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: throw IllegalStateException("Required value was null.")

        // awaitComponents can suspend, and a fragment without a context throws instead.
        val magazineComponent = fragment.context?.applicationContext
            ?.let { it.getComponents().uiEventSender.awaitComponents() }
            ?: throw IllegalStateException("Required value was null.")

        // The fragment may have been removed while waiting, so setup stops before touching its
        // view model store or views.
        if (fragment.isAdded.not()){
            return
        }
        val factory = DestinationFactory(navDestinationVariables, magazineComponent, 23)
        // ViewModelProvider returns any instance already stored for this class, so the factory is
        // used only when none exists.
        fragment.viewModel = ViewModelProvider(
            fragment.viewModelStore,
            factory,
            fragment.defaultViewModelCreationExtras
        )[ArticleDetailMagazineViewModel::class]
        // The view model must be assigned before binding and before rootNode is read below.
        binding.setModel(fragment.viewModel)

        ViewCompat.setOnApplyWindowInsetsListener(binding.navbarBinding.rootLayout, InsetsListener(3))

        val viewModel = fragment.viewModel
        // Only a channel context gets a channelManager. Paging starts from currentNode when it is
        // set, otherwise from rootNode.
        val rootNode = viewModel.rootNode
        // Paging is only set up when the root node points at a channel
        (rootNode.contextNode as? ChannelContext)
            ?.let { channelContext ->
                viewModel.channelManager = FilterUtils.share(
                    MagazineDataSourceFactory(
                        viewModel.currentNode ?: rootNode,
                        channelContext,
                        viewModel.viewModelScope
                    ),
                    ConversationTypeConverter.create(5, 2, false, 0, 25, 8),
                    null,
                    14
                )
            }


        // Weak references keep the fragment's fields from holding the pager and adapter reachable
        // on their own.
        fragment.viewPagerRef = WeakReference(viewPager)
        fragment.pageAdapter = ArticlePageAdapter(fragment, ArticlePageDiffCallback())
        viewPager.adapter = fragment.pageAdapter
        fragment.viewPagerAdapterRef = WeakReference(fragment.pageAdapter)
        // whenStarted suspends until the lifecycle reaches STARTED, so run completes only after
        // the lifecycle task finishes.
        fragment.whenStarted { ArticleDetailMagazineLifecycleTask(fragment).run() }
    }

}
