package ui

import android.view.View
import kotlin.math.roundToInt

/** dp in this view's display density, rounded to whole pixels (as DateConverter.dpToPx). */
fun View.toPx(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()
