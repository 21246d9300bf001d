/*
 * Creates text indicator views for a fast scroller, or refreshes the scroller, depending on a mode
 * fixed at construction; each inflated view takes the scroller's text appearance, color and
 * padding.
 */
package app.scroller

import com.renmetix.androidcore.R
import android.view.LayoutInflater
import android.widget.TextView
import com.reddit.indicatorfastscroll.FastScrollerView

class TextIndicatorFactory(private val scroller: FastScrollerView, private val mode: Int) : (Any?) -> Any {
    fun createIndicator(textIndicators: List<String>): TextView {
        // 2131492986: layout of a single text indicator
        val indicator = LayoutInflater.from(scroller.context).inflate(R.layout.fast_scroller_indicator, scroller, false) as TextView

        indicator.setTextAppearance(scroller.textAppearanceRes)
        scroller.textColor?.let {
            indicator.setTextColor(it)
        }

        // The text padding is used twice, as top and bottom padding and as extra line spacing, so
        // labels stacked by the newline join are spaced alike.
        indicator.setPadding(indicator.paddingLeft, scroller.textPadding.toInt(), indicator.paddingRight, scroller.textPadding.toInt())
        indicator.setLineSpacing(scroller.textPadding, indicator.lineSpacingMultiplier)

        indicator.text = textIndicators.joinToString("\n") { it }
        // The tag keeps the label list reachable from the view.
        indicator.tag = textIndicators

        return indicator
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        return when (mode) {
            // Mode 0 needs a List<String> argument, and an argument of another type fails the
            // cast.
            0 -> createIndicator(arg as List<String>)
            else -> {
                // Any other mode ignores the argument and refreshes the scroller
                scroller.updateItemIndicators()
                Unit
            }
        }
    }
}
