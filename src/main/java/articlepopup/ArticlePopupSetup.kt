package articlepopup

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.articledetail.ArticleDetailController
import app.index.DestinationFactory
import app.ui.binding.AbstractArticleBinding
import app.ui.loading.ResultCallbackA
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.article.detail.popup.ArticleDetailPopupFragment
import components.getComponents
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The article popup's setup, as articledetail.ArticleLoad is the detail screen's: resolves the
 * destination from the fragment's arguments, builds the popup's view model (DestinationFactory kind
 * 22, ArticleDetailController), hands it to the fragment (styleArgs) and the binding (setUser),
 * gives the root its insets listener (ResultCallbackA's popup form) and renders the article's HTML.
 */
class ArticlePopupSetup(
    private val fragment: ArticleDetailPopupFragment,
    private val binding: AbstractArticleBinding,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    /** The form the fragment launches it in, with the coroutine builder's unused continuation last. */
    constructor(fragment: ArticleDetailPopupFragment, binding: AbstractArticleBinding, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(fragment, binding)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (this::run).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        val navDestinationVariables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: throw IllegalStateException("Required value was null.")
        val component = fragment.context?.applicationContext
            ?.let { it.getComponents().uiEventSender.awaitComponents() }
            ?: throw IllegalStateException("Required value was null.")
        // Component lookup suspends, so the fragment may have been detached meanwhile.
        if (!fragment.isAdded) {
            return
        }
        val viewModel = ViewModelProvider(
            fragment.viewModelStore,
            DestinationFactory(navDestinationVariables, component, 22),
            fragment.defaultViewModelCreationExtras
        )[ArticleDetailController::class]
        fragment.styleArgs = viewModel
        binding.setUser(viewModel)
        // Pads the popup by the system bars; the bottom inset goes to the consent row when it shows.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ResultCallbackA(fragment, 0))
        viewModel.renderHtml()
    }
}
