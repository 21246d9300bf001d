// androidx.compose.ui.graphics.SolidColor as R8 builds it from a raw colour long (Java cannot call its
// Color-mangled constructor); ImageVectorBuilder.a hands the real brush on to addPath.
package A0

class SolidColor(color: Long) {
    @JvmField
    val brush: androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(
        androidx.compose.ui.graphics.Color(color.toULong())
    )
}
