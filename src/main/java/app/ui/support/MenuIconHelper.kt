package app.ui.support

import android.widget.PopupMenu

/** Popup menu helpers of the comment menus (CommentActionListener kind 2). */
object MenuIconHelper {
    /** Shows the menu items' icons, which PopupMenu hides by default (API 29 and above). */
    @JvmStatic
    fun forceShowIcons(popup: PopupMenu) {
        popup.setForceShowIcon(true)
    }
}
