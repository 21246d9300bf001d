package app.util

import android.view.View
import kotlin.math.roundToInt

/**
 * A dp value in this view's pixels, rounded (density 2: 8 dp gives 16 px), as StyledRecyclerView
 * sizes its padding, minimum column width and gaps.
 */
fun View.toPixels(dp: Number): Int = (dp.toFloat() * resources.displayMetrics.density).roundToInt()
