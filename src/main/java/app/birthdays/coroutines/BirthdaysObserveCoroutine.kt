/*
 * Refreshes the birthdays view model, then ties its LiveData to the fragment's view lifecycle so
 * that UI callbacks stop when the view goes away. Profiles and the search query are always
 * observed, and the selected profile is observed only when the view model reports a nav host. The
 * search view and nav host fragment are kept on the fragment only through weak references.
 */
package app.birthdays.coroutines

import com.renmetix.androidcore.R
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import app.cache.channel.SwitchLambda
import app.index.FunctionObserver
import app.ui.binding.ImageItemBinding
import com.renmetix.androidcore.content.obvavex.birthdays.BirthdaysFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

class BirthdaysObserveCoroutine(
    private val fragment: BirthdaysFragment,
    private val binding: ImageItemBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any throwable stops the remaining steps and is swallowed, so observers registered before
        // the failure stay active.
        try {
            // The refresh is requested before the profiles observer is attached.
            fragment.viewModel.refresh()
            fragment.viewModel.profiles.observe(
                fragment.viewLifecycleOwner,
                FunctionObserver(BirthdaysCallback(fragment, 0), 11)
            )
            val searchView: SearchView = binding.owner.searchView
            fragment.searchViewReference = WeakReference(searchView)
            fragment.viewModel.searchQuery.observe(
                fragment.viewLifecycleOwner,
                FunctionObserver(SwitchLambda(23, fragment, binding), 11)
            )
            // The nav host lookup uses an unchecked cast, so it sits inside the guard and runs
            // only when the view model says a nav host exists.
            if (fragment.viewModel.hasNavHost) {
                // 2131296553 is the id of the nav host container
                val navHostFragment = fragment.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                fragment.navHostReference = WeakReference(navHostFragment)
                fragment.viewModel.selectedProfile.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(BirthdaysCallback(fragment, 1), 11)
                )
            }
        } catch (e: Throwable) {
            // Failures while wiring up the observers are ignored
        }
    }
}
