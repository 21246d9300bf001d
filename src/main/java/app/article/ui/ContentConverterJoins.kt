// App members that ContentConverter (app.article.ui) reads under other names, as extensions in its package so its
// lines stay as they are. Each hands on to the member it names.
package app.article.ui

import app.config2.ConfigResolver
import app.core2.AppServices
import app.i18n.Localizer
import app.store.ConfigStore

/** The remote configuration's holder (AppServices.sessionHolder). */
internal val AppServices.configHolder: ConfigStore get() = sessionHolder

/** The configuration last parsed (ConfigStore.getConfig, its field i): a ConfigResolver, or null before the first. */
internal val ConfigStore.current: Any? get() = config

/** The configuration's localizer (ConfigResolver.createSettings). */
internal fun ConfigResolver.localizer(): Localizer = createSettings()

/**
 * The bar colour of a toolbar style that is not a bar theme (the byline style): its TOOL_BAR_COLOR, the counterpart of
 * the TOOL_BAR_ICON_COLOR the toolbar tints such a style's icons with (a bar theme's BAR_COLOR, read instead, is
 * ArticleToolBarTheme's TOOL_BAR_COLOR too).
 */
internal fun app.style.CardStyleResolver.barColor(): Int = getColor(app.style.ThemeColorKey.TOOL_BAR_COLOR)

/**
 * The style of a toolbar button's label (the comment count). Guess: the style's own text style (FONT and TEXT_COLOR,
 * BarTheme.getTextStyle), as nothing in this version names a separate label style for the toolbar.
 */
internal fun app.style.CardStyleResolver.labelStyle(): app.style.TextStyle? = getTextStyle()

/** The article's bookmark feature (ArticleCell.getFeatureFlag, DataLoaderThunk 9). */
internal fun app.channels.ArticleCell.bookmarks(): app.feature.ArticleBookmarkFeature = getFeatureFlag()

/** The feature's bookmarked state (its lazily made bookmarkState live data), read through the lazy that holds it. */
internal val app.feature.ArticleBookmarkFeature.bookmarkedFlow: Lazy<androidx.lifecycle.LiveData<*>>
    get() = lazyOf(bookmarkState)

/** The remote configuration the article's features read (ArticleCell.getConfig). */
internal fun app.channels.ArticleCell.appConfig(): ConfigResolver = getConfig()

/** The style as a compose text style (TextStyle.toTextStyle: its font, colour and size). */
internal fun app.style.TextStyle.toComposeStyle(): androidx.compose.ui.text.TextStyle = toTextStyle()
