// androidx.compose.ui.graphics.Color under its R8 name: the type, and p_2(long) for the value-class box R8 calls with the raw colour long.
package u0

import androidx.compose.ui.graphics.Color

typealias p_2 = Color

fun p_2(value: Long): Color = Color(value.toULong())
