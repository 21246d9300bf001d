package ui.profilecell

import app.style.CardStyleResolver
import app.style.ThemeColorKey

/*
 * The style members ProfileCell calls under other names than CardStyleResolver declares.
 */

/** The cell's background colour (the style's BACKGROUND_COLOR). */
internal fun CardStyleResolver.backgroundColor(): Int = getColor(ThemeColorKey.BACKGROUND_COLOR)

/** The cell's avatar style: the same style map read as an avatar style (fallback image, colour behind it). */
internal fun memberstyle.ItemStyle.avatarStyle(): app.avatar.AvatarStyle = app.avatar.AvatarStyle(context, overrides)

/**
 * Whether the item is pinned: BaseItem's one flag (active), as the cell's doc says pinning comes from BaseItem.
 * GUESS: pinned = BaseItem.active; isSameAs only compares it between two cells.
 */
internal val app.ui.support.BaseItem.pinned: Boolean
    get() = active
