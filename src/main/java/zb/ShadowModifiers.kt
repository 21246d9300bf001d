// compose-ui's Modifier.shadow for zb.F_2.z (Java cannot name the mangled shadow-s4CzXII).
@file:JvmName("ShadowModifiers")

package zb

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** shadow(elevation, shape, clip); bit 4 of defaults leaves clip at its default (elevation > 0). */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, defaults: Int): Modifier =
    modifier.shadow(elevation.dp, shape, if (defaults and 4 != 0) elevation > 0f else clip)
