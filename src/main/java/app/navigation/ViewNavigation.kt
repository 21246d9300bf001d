package app.navigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** Closing the screen a view is shown on, as the back actions call it (CellBindingLambda cases 20 and 25). */
object ViewNavigation {

    /** The closer of the view's screen: its NavController (Navigation.findNavController). */
    @JvmStatic
    fun closerFor(view: View): Closer = Closer(Navigation.findNavController(view))

    class Closer(private val controller: NavController) {
        /** Pops the view's screen off the back stack (GroupPropertiesViewModel's onBack). */
        fun perform(): Boolean = controller.popBackStack()
    }
}
