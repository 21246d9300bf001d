// androidx.compose.ui.graphics.vector VectorKt.DefaultFillType under its R8 name, as the PathFillType's int
// (NonZero, 0); Java cannot read the value-class property.
package A0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object VectorDefaults {
    @JvmField
    val a: Int = if (DefaultFillType == PathFillType.EvenOdd) 1 else 0
}
