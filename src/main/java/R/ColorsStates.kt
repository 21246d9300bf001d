// androidx.compose.material.Colors' state fields under their R8 names, read as raw colour longs (Java cannot call
// the Color-mangled getters). Colors keeps each colour in a MutableState field, in declaration order (javap:
// primary, primaryVariant, secondary, secondaryVariant, ...), so R8's d is secondaryVariant$delegate -- the colour
// SwitchDefaults.colors takes as its default checked thumb colour, which is where NewsletterItem reads it.
package R

import androidx.compose.material.Colors

object ColorsStates {
    @JvmStatic
    fun d(colors: Any?): Long = (colors as Colors).secondaryVariant.value.toLong()
}
