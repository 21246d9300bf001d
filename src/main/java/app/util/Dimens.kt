package app.util

import android.view.View
import kotlin.math.roundToInt

/**
 * The pixel helpers ContentItemBinding reads a dp spacing by (R8's merged holder of kotlin.math's roundToInt and the
 * view's display density), each handing on to the call it stands for.
 */
object Dimens {
    /** The screen density of the view's display (pixels per dp). */
    @JvmStatic
    fun density(view: View): Float = view.resources.displayMetrics.density

    /** kotlin.math.roundToInt. */
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
