package app.search

import android.view.View
import app.channels.ContextNode
import app.section.SectionHeaderItem
import app.style.IconType

/**
 * A suggested tag (ListItemData.createTagSearch): a tag the post names that is not among the loaded
 * ones. Its tap runs [onClick] (BaseItem's renderer, with the view and the node). GUESS: it shows the
 * add icon the screen's own add button shows (ListItemData.addIcon), which takes the tap.
 */
class TagSearch(title: String, selected: Boolean, context: ContextNode, onClick: ((View, ContextNode) -> Unit)?) :
    SectionHeaderItem(title, selected, context, onClick) {

    /** The form ListItemData calls, with the default-arguments mask of the shrunk call (its defaults are the ones above). */
    constructor(title: String, selected: Boolean, context: ContextNode, onClick: ((View, ContextNode) -> Unit)?,
                @Suppress("UNUSED_PARAMETER") mask: Int) : this(title, selected, context, onClick)

    init {
        icon = IconType.PLUS
        showIcon = true
    }
}
