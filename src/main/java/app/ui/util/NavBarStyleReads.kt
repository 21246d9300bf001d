package app.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import app.navigation.BaseNavBarStyle
import app.style.BarTheme
import app.style.LocalImageResource
import app.style.TextStyle

// ViewUtils reads the bar styles and images under the names of its own version; these hand each
// read on to the member that holds the value.

/** The bar's icon colour (ICON_COLOR). */
internal fun BarTheme.iconColor(): Int = getIconColor()

/** The bar's title text style (FONT with TEXT_COLOR). */
internal fun BarTheme.titleStyle(): TextStyle = getTextStyle()

/** The title of the wizard bar's save item: the style's translated OK text. */
internal val BaseNavBarStyle.saveTitle: String
    get() = title

/** Whether the bar shows its separator (SHOW_SEPARATOR, off when unset). */
internal fun BaseNavBarStyle.hasSeparator(): Boolean = isShowSeparator()

/** The bar's background image (BACKGROUND_IMAGE). */
internal fun BaseNavBarStyle.backgroundImage(): LocalImageResource? = getBackgroundImage()

/** The image as a drawable, or null when it can't be loaded. */
internal fun LocalImageResource.drawable(context: Context): Drawable? = loadDrawable(context)

/** The font set for a key, as (Typeface, size) (CardStyleResolver.getFont). */
internal fun app.style.CardStyleResolver.font(key: app.style.ThemeColorKey): Pair<*, *> = getFont(key)

/** The image's file name (its cache key in loadLocalImage). */
internal val LocalImageResource.name: String
    get() = fileName

/**
 * A configured text (a page, section or module title) in the user's language: the project
 * strings' entry for it, else the text itself (Localizer.lookupProject, as SettingsTable does).
 */
internal fun app.i18n.Localizer.translate(text: String) = lookupProject(text)

/** The style's background colour (BACKGROUND_COLOR unless a style overrides it). */
internal fun app.style.CardStyleResolver.backgroundColor(): Int = getBackgroundColor()

/** A boolean setting of the style, null when unset (CardStyleResolver.getBoolean). */
internal fun app.style.CardStyleResolver.booleanValue(key: app.style.ThemeColorKey): Boolean? = getBoolean2(key)

/** The value a LiveData holds, under the shrunk build's name for LiveData.getValue(). */
internal fun androidx.lifecycle.LiveData<*>.d(): Any? = value

/**
 * The context whose unread count a top-bar icon button shows as its badge (the messenger and
 * notifications buttons pass one; NavigationItemSpec.create).
 */
internal val app.navigation.HeaderItem.badgeContext: app.channels.ContextNode?
    get() = context

/**
 * Whether the button shows its badge: HeaderItem's flag that the badge buttons (mask 26, bit 0x40
 * clear) set and every other button (bit 0x40 set) leaves off.
 */
internal val app.navigation.HeaderItem.showBadge: Boolean
    get() = dismissible
