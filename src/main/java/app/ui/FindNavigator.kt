package app.ui

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The NavController of the navigation host that holds the view (Navigation.findNavController). */
fun findNavigator(view: View): NavController = Navigation.findNavController(view)
