package articledetail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenStarted
import app.detail.ArticleDetailSetupJob
import app.detail.ArticleModel
import app.index.DestinationFactory
import app.ui.binding.ArticleBinding2
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import components.getComponents
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The article detail fragment's load, as ArticleDetailMagazineSetup is the magazine's: resolves
 * the destination (the one saved with the fragment's state first, else its arguments), builds the
 * article's view model (DestinationFactory kind 21, ArticleModel), binds it, and once the fragment
 * is started runs ArticleDetailSetupJob (navigation bar, background load, update observer).
 */
class ArticleLoad(
    private val fragment: ArticleDetailFragment,
    private val savedInstanceState: Bundle?,
    private val binding: ArticleBinding2
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    /** The form the fragment launches it in, with the coroutine builder's unused continuation last. */
    constructor(fragment: ArticleDetailFragment, savedInstanceState: Bundle?, binding: ArticleBinding2, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(fragment, savedInstanceState, binding)

    /** Run as the launched block (the fragment's CoroutineRunner.launch takes it as a Function2). */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (this::run).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        // The fragment saves its destination under this key (G), so a restored fragment reopens
        // the same article.
        val navDestinationVariables = savedInstanceState?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: throw IllegalStateException("Required value was null.")
        fragment.savedState = savedInstanceState
        fragment.navDestinationVariables = navDestinationVariables

        val component = fragment.context?.applicationContext
            ?.let { it.getComponents().uiEventSender.awaitComponents() }
            ?: throw IllegalStateException("Required value was null.")

        // Component lookup suspends, so the fragment may have been detached meanwhile.
        if (fragment.isAdded.not()) {
            return
        }
        val factory = DestinationFactory(navDestinationVariables, component, 21)
        val viewModel = ViewModelProvider(
            fragment.viewModelStore,
            factory,
            fragment.defaultViewModelCreationExtras
        )[ArticleModel::class]
        fragment.viewModel = viewModel
        binding.setArticle(viewModel)

        fragment.whenStarted {
            coroutineScope {
                @Suppress("UNCHECKED_CAST")
                val setup = ArticleDetailSetupJob(fragment, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Any?
                setup(this)
            }
        }
    }
}
