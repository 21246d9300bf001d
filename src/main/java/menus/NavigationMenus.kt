package menus

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.navigation2.NavigationViewModel
import tabs.IconImageResult

/**
 * The bottom tabs behind the app's bottom navigation (PluginTabCallback, SelectTabCallback, BottomNavTabSelector):
 * the tab items the NavigationViewModel of the fragment that holds the view (ContentFragment) publishes, in menu
 * order (content_navigation_0, 1, ...); none before the first list is published.
 */
object NavigationMenus {
    @JvmStatic
    fun getItems(bottomNavigation: View): List<IconImageResult> {
        val owner = FragmentManager.findFragment<androidx.fragment.app.Fragment>(bottomNavigation)
        val viewModel = ViewModelProvider(owner)[NavigationViewModel::class.java]
        return viewModel.tabSelectionSource.value ?: emptyList()
    }
}
