package state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.channels.ContextNode
import app.style.CardStyleResolver
import app.style.ThemeColorKey

/**
 * The badge of a context node (layout context_badge): a text shown over the style's BADGE_COLOR
 * (opaque red when the style sets none) and hidden while the text is null. Items build it lazily
 * for their node and style (BaseEntityItem.getCachedImage, ComponentFactory case 13); the
 * context_badge bindings observe [text] and read [style]; compose screens draw [Content].
 *
 * Nothing in the tree supplies a badge text for a node, so [text] starts null (badge hidden) and
 * is what a badge source posts to.
 */
class ContextState(
    @JvmField val node: ContextNode,
    @JvmField val style: CardStyleResolver?,
) {
    @JvmField
    val text: LiveData<String?> = MutableLiveData<String?>(null)

    @Composable
    fun Content(modifier: Modifier) {
        val label = text.observeAsState().value ?: return
        val color = style?.getCachedColor(ThemeColorKey.BADGE_COLOR) ?: -65536
        Text(
            text = label,
            color = Color.White,
            modifier = modifier.background(Color(color)).padding(horizontal = 4.dp),
        )
    }
}
