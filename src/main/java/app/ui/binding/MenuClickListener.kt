/*
 * Handles clicks on comment views, choosing the action by the kind fixed at construction. Kind 0
 * opens an Edit/Delete popup menu for a comment. Kind 1 opens the author's profile through a
 * coroutine on the main dispatcher. Kind 2 opens a report menu with a tinted flag icon. Any other
 * kind hands the view to the comment item's onBind. viewModel is cast on each click, so it must
 * hold a CommentItem for every kind except 2, which needs a BaseItem.
 */
package app.ui.binding

import kotlinx.coroutines.launch

/**
 * Click handler whose behaviour is chosen by kind. viewModel must be set to the matching item type
 * before a click.
 */
class CommentActionListener : android.view.View.OnClickListener {

    val kind: Int
    @JvmField var viewModel: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> {
                val item = viewModel as app.messenger.comments.CommentItem
                val popup = android.widget.PopupMenu(view.context, view)
                val i18n = item.commentContext
                // Labels come from the comment context's localized strings; orders 0 and 1 put
                // Edit above Delete.
                popup.menu.add(0, 0, 0, i18n.sessionState[app.i18n.StringKey.EDIT])
                popup.menu.add(0, 0, 1, i18n.sessionState[app.i18n.StringKey.DELETE])
                popup.setOnMenuItemClickListener(app.messenger.comments.CommentMenuClickListener(item, 0))
                popup.show()
            }

            1 -> {
                val item = viewModel as app.messenger.comments.CommentItem
                val profile = item.commentContext.author
                // No job is launched when the comment has no author.
                if (profile != null) {
                    kotlinx.coroutines.GlobalScope.launch(
                        kotlinx.coroutines.Dispatchers.Main,
                        block = app.messenger.comments.ProfileClickJob(profile, item, view, null)
                    )
                }
            }

            2 -> {
                val item = viewModel as app.ui.support.BaseItem
                val popup = android.widget.PopupMenu(view.context, view)
                val reportItem = popup.menu.add(
                    0, 0, 0,
                    item.stringResolver.get(app.i18n.StringKey.FLAG_CONTENT_COMMENT_TITLE)
                )
                // 0 is SHOW_AS_ACTION_NEVER.
                reportItem.setShowAsAction(0)
                val icon = app.style.IconType.FLAG.getDrawable(view.context)
                // The item's state must be a CommentStyle, whose body text colour tints the flag
                // icon.
                icon.setTint((item.getState() as ui.comments.CommentStyle).getColor(app.style.ThemeColorKey.BODY_TEXT_COLOR))
                reportItem.setIcon(icon)
                popup.setOnMenuItemClickListener(app.messenger.comments.NotificationMenuClickListener(0, view, item))
                // Icons are forced visible only on API 29 and above.
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    app.ui.support.MenuIconHelper.forceShowIcons(popup)
                }
                popup.show()
            }

            else -> {
                val item = viewModel as app.messenger.comments.CommentItem
                item.onBind(view)
            }
        }
    }
}
