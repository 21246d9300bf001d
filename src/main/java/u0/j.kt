// androidx.compose.ui.graphics.BlendModeColorFilter under its R8 name: the type, and j(color, blendMode) for the
// constructor R8 calls with the raw colour long and the blend mode's value (5 is SrcIn, the tint).
package u0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

typealias j = BlendModeColorFilter

/** The blend modes in the order of their values (BlendMode.Clear is 0 ... BlendMode.Luminosity is 28). */
private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
    BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
    BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
    BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
)

fun j(color: Long, blendMode: Int): BlendModeColorFilter = BlendModeColorFilter(Color(color.toULong()), blendModes[blendMode])
