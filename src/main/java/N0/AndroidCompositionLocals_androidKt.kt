// androidx.compose.ui.platform AndroidCompositionLocals_androidKt with its R8 field names: f is LocalView, b is LocalContext.
package N0

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object AndroidCompositionLocals_androidKt {
    @JvmField val f: CompositionLocal<View> = LocalView
    @JvmField val b: CompositionLocal<Context> = LocalContext
}
