package app.items

import android.view.View
import app.channels.ContextNode
import app.section.SectionHeaderItem
import app.util.FlowUtils

/**
 * A tag of the edit-post tags screen (TagsLoader builds one per loaded tag, selected when the post
 * already carries it). GUESS: a tap toggles the selection, since the cell shows it and nothing else
 * handles the tap of these cells.
 */
class TagItem(title: String, selected: Boolean, context: ContextNode) :
    SectionHeaderItem(title, selected, context, null) {

    override fun onBind(view: View) {
        FlowUtils.setValue(selected, selected.value != true)
    }
}
