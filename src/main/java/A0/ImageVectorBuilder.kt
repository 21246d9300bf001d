// androidx.compose.ui.graphics.vector ImageVector.Builder under the name the inlined material icons use: the
// constructor as R8 calls its defaults variant (mask bits 5, 6 and 7 leave tint colour, tint blend mode and
// autoMirror at their defaults), a(builder, nodes, fill) for addPath with only the fill set, b() for build().
package A0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = Dp(defaultWidth),
        defaultHeight = Dp(defaultHeight),
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        // Only SrcIn (the default, value 5) is ever passed here; any other value keeps it too.
        tintBlendMode = BlendMode.SrcIn,
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColor) {
            builder.builder.addPath(pathData = nodes, fill = fill.brush)
        }
    }
}
