// androidx.compose.material.Colors' getters under their R8 names (R.y_2 is the type), as statics over the consumed
// theme colours, colours as raw longs (Java cannot call the Color-mangled getters). Read off the callers: i is
// isLight; the switch colours NewsletterItem inlines give h = surface (disabled colours are composited over
// it) and e = onSurface. R8 named the kept getters in name order (background < ... < onSurface < primary < ... <
// surface < isLight), so a = background; f = primary (the screens' FAB and accent tint); c = onBackground (their
// secondary text and icon tint) is a guess between the getters that sort before onSurface.
package R

import androidx.compose.material.Colors

object ContentColors {
    @JvmStatic
    fun a(colors: Any?): Long = (colors as Colors).background.value.toLong()

    @JvmStatic
    fun c(colors: Any?): Long = (colors as Colors).onBackground.value.toLong()

    @JvmStatic
    fun e(colors: Any?): Long = (colors as Colors).onSurface.value.toLong()

    @JvmStatic
    fun f(colors: Any?): Long = (colors as Colors).primary.value.toLong()

    @JvmStatic
    fun h(colors: Any?): Long = (colors as Colors).surface.value.toLong()

    @JvmStatic
    fun i(colors: Any?): Boolean = (colors as Colors).isLight
}
