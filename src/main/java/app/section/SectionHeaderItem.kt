package app.section

import com.renmetix.androidcore.R
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.channels.ContextNode
import app.style.CardStyleResolver
import app.style.IconType
import app.style.TextStyle
import app.style.ThemeColorKey
import app.ui.support.BaseItem

/**
 * A tag cell (layout cell_tag_item, which ChannelRowBinding binds as layout 4): the tag's title on a
 * background in the style's theme colour while selected, with an optional icon. A tap goes to onBind:
 * the renderer when one is given (BaseItem), otherwise the subclass's own handling. The icon, when
 * shown, takes the tap and the row itself is not clickable (the binding).
 */
open class SectionHeaderItem(
    @JvmField val title: String,
    selected: Boolean,
    context: ContextNode,
    onClick: ((View, ContextNode) -> Unit)?,
) : BaseItem(context, null, onClick) {

    @JvmField var icon: IconType? = null
    @JvmField var showIcon: Boolean = false
    @JvmField var iconDescription: String? = null

    /** Whether the tag is selected; the binding colours the background by it. */
    @JvmField val selected: MutableLiveData<Boolean> = MutableLiveData(selected)

    /**
     * The title's text style, following the selection. GUESS: a selected tag sits on the theme colour,
     * so its text takes the style's light text colour; otherwise the style's text colour.
     */
    @JvmField val textStyle: Lazy<LiveData<TextStyle>> = lazy {
        this.selected.map { isSelected ->
            if (isSelected == true) getStyle().resolveTextStyle(ThemeColorKey.FONT, ThemeColorKey.LIGHT_TEXT_COLOR)
            else getStyle().getTextStyle()
        }
    }

    /** The cell's style (BaseItem's card state). */
    fun getStyle(): CardStyleResolver = getState()

    override fun getPrimaryText(): String? = title

    override fun isSameAs(other: BaseItem): Boolean = other.javaClass == javaClass && (other as SectionHeaderItem).title == title

    override fun isContentSame(other: BaseItem): Boolean =
        isSameAs(other) && (other as SectionHeaderItem).selected.value == selected.value

    override fun getLayoutId(): Int = R.layout.cell_tag_item
}
