package routing

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.renmetix.androidcore.R

/**
 * The tab's navigation host under the tag: the one the manager already holds (so its back stack
 * survives), else a new host of the graph added to the content frame (R.id.app_content of
 * fragment_content) under the tag.
 */
fun FragmentManager.getOrCreateNavHostFragment(tag: String, navGraphId: Int): NavHostFragment {
    (findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    beginTransaction().add(R.id.app_content, navHostFragment, tag).commitNow()
    return navHostFragment
}
