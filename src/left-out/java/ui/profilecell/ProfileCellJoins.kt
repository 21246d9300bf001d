package ui.profilecell

import app.style.CardStyleResolver
import app.style.ThemeColorKey

/*
 * The style members ProfileCell calls under other names than CardStyleResolver declares.
 */

/** The cell's background colour (the style's BACKGROUND_COLOR). */
internal fun CardStyleResolver.backgroundColor(): Int = getColor(ThemeColorKey.BACKGROUND_COLOR)
