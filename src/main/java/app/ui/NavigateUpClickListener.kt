package app.ui

import android.view.View
import androidx.navigation.Navigation

/**
 * The toolbar's back arrow (ViewUtils.applyToolbarState: NavigateUpClickListener(toolbar, 2)):
 * navigates up in the navigation graph the toolbar sits in.
 */
class NavigateUpClickListener(private val view: View, private val kind: Int) : View.OnClickListener {
    override fun onClick(clicked: View) {
        Navigation.findNavController(view).navigateUp()
    }
}
