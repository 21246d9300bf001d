// androidx.compose.ui.platform.AbstractComposeView under its R8 name, as ArticleView extends it: R8 renamed the
// composable Content() to a(Composer) (the Java subclass writes its body with the composer it is handed).
package N0

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AbstractComposeView

abstract class a_2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr) {

    /** The view's content, composed with [composer] (AbstractComposeView.Content). */
    abstract fun a(composer: Composer)

    @Composable
    override fun Content() {
        a(currentComposer)
    }
}
