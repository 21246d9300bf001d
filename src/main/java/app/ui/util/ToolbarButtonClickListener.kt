package app.ui.util

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.navigation.HeaderItem
import app.navigation.NavigationBarConfig
import app.navigation.TitledHeaderItem

/**
 * The toolbar's menu click listener that ViewUtils.applyToolbarState sets: each menu item's id is its index in
 * the bar's buttons, so a click runs that button's action with the toolbar as the clicked view.
 * GUESS: the shrunk build's merged listener (ToolbarMenuClickListener kind 8) is lost; this dispatch is read off
 * applyToolbarState (ids are list indexes) and the buttons' own actions (HeaderItem.clickAction,
 * TitledHeaderItem.primaryAction, both taking the clicked view). Other buttons draw their own clickable view.
 */
class ToolbarButtonClickListener(
    private val state: NavigationBarConfig,
    private val toolbar: Toolbar,
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (val button = state.buttons.getOrNull(item.itemId)) {
            is HeaderItem -> {
                val action = button.clickAction ?: return false
                action.invoke(toolbar)
            }
            is TitledHeaderItem -> {
                val action = button.primaryAction ?: return false
                action.invoke(toolbar)
            }
            else -> return false
        }
        return true
    }
}
