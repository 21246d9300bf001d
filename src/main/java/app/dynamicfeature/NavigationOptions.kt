package app.dynamicfeature

import androidx.navigation.Navigator
import navigation.FragmentNavigatorFuture

/**
 * The navigator extras that carry a navigation's [FragmentNavigatorFuture] (navigation's
 * DynamicExtras under the name NavigatingFragment gives it): a navigator that has to install a
 * module first reports through the future; any other navigator ignores the extras.
 */
class NavigationOptions(val future: FragmentNavigatorFuture? = null) : Navigator.Extras
