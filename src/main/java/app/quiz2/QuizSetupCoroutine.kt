/*
 * Builds the quiz screen's view model and attaches it once the fragment's arguments and the app
 * components are available. The navigation variables, the root node and the quiz parcelable are
 * all required, and each missing one throws IllegalStateException. The parcelable becomes quiz
 * content through the root node's context. The view model is then created from all three and bound
 * to the pager binding, insets listeners are installed, and observation starts once the fragment
 * is started.
 */
package app.quiz2

import android.os.Parcelable
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.TextBindingAdapters
import app.channels.RootNode
import app.core2.getComponents
import app.editgroup.NavViewModelFactory
import app.inserts.forms.QuizContent
import app.detail.SwitchingInsetsHandler as InsetsListener
import app.ui.binding.PagerBinding2
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.forms.quiz.QuizFragment
import com.renmetix.androidcore.engine.inserts.ParcelableInsert
import androidx.lifecycle.whenStarted

suspend fun setupQuiz(fragment: QuizFragment, binding: PagerBinding2) {
                val navDestinationVariables = fragment.arguments?.getParcelable<NavDestinationVariables>(
                    "navDestinationVariables"
                )
                    ?: throw IllegalStateException("Required value was null.")
                val application = fragment.context?.applicationContext
                // A null application context and a null result from awaitComponents both end in
                // the same exception.
                val rootNode: RootNode =
                    application?.let { it.getComponents().uiEventSender.awaitComponents() }
                        ?: throw IllegalStateException("Required value was null.")
                val quizParcelable: Parcelable =
                    fragment.arguments?.getParcelable<Parcelable>("QUIZ_PARCELABLE")
                        ?: throw IllegalStateException("Required value was null.")
                // Only a quiz insert leads to a quiz screen; anything else is skipped
                val contentParcelable = (quizParcelable as? ParcelableInsert)
                    ?.let { TextBindingAdapters.toInsert(it, rootNode.getRootContext()) } as? QuizContent
                // The isAdded check skips setup for a fragment that is no longer attached by the
                // time the earlier steps finish.
                if (fragment.isAdded && contentParcelable != null) {
                    val factory: ViewModelProvider.Factory = NavViewModelFactory(
                        navDestinationVariables,
                        rootNode,
                        contentParcelable)
                    // The provider keys the view model to the fragment's store, so the factory
                    // runs only when that store holds no QuizViewModel yet.
                    val viewModel = ViewModelProvider(
                        fragment.viewModelStore,
                        factory,
                        fragment.defaultViewModelCreationExtras
                    ).get(QuizViewModel::class)
                    fragment.viewModel = viewModel
                    binding.setViewModel(viewModel)
                    val root = binding.stateView.coordinatorLayout
                    ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(23))
                    ViewCompat.setOnApplyWindowInsetsListener(
                        binding.pagerView,
                        InsetsListener(24)
                    )
                    // whenStarted suspends until the fragment is at least started and then runs
                    // the observer, which sees the view model assigned above.
                    fragment.whenStarted(QuizObserverCoroutine(fragment, binding))
                }
            }
