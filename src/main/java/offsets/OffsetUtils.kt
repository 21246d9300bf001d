// R8-merged statics under an invented name: compose Offset value-class helpers (equals-impl0, toString-impl)
// that Java cannot call by their mangled names.
package offsets

import androidx.compose.ui.geometry.Offset

object OffsetUtils {
    @JvmStatic
    fun equalsOffset(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

    @JvmStatic
    fun formatOffset(packed: Long): String = Offset(packed).toString()
}
