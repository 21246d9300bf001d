package app.ui.util

import app.channels.ContextNode
import app.config2.ConfigResolver
import app.feature.PluginConfig
import app.i18n.Localizer
import app.profile.ProfileStore

// ViewUtils' settings-page and toolbar reads under the names of its own version; each hands on to
// the member that holds the value.

/** The parsed configuration a node belongs to (platform = ContextNode.getChannelData()). */
internal fun ContextNode.platform(): ConfigResolver = getChannelData()

/** The signed-in user's profile, or null (ContextNode.getCurrentProfile()). */
internal fun ContextNode.profile(): ProfileStore? = getCurrentProfile()

/** The configuration's localizer (ConfigResolver.createSettings(), what ContextNode.getSessionState() returns). */
internal fun ConfigResolver.localizer(): Localizer = createSettings()

/** The configuration's language settings (the "localeSettings" section, PluginConfig). */
internal fun ConfigResolver.languageSettings(): PluginConfig = getLocaleSettings()

/**
 * The language the configuration fixes for the app, or null when the user may choose one: the
 * language module is left out of the settings page when it is set.
 */
internal fun PluginConfig.selectedLanguage(): String? = getForcedLanguage()

/**
 * The image variant the node's configuration shows (buildModuleList: store.appConfig().imagePath is
 * the isDark flag ConfigResolver.findImage takes, as the other image lookups read it from
 * getLocaleSettings()).
 */
internal fun ContextNode.appConfig(): app.style.ImageVariantSettings = getLocaleSettings()

/** The dark-variant flag of the image settings, under the name buildModuleList reads it. */
internal val app.style.ImageVariantSettings.imagePath: Boolean
    get() = useVariant

/** The channel's content type (Channel.getContentType(), read as a property by buildModuleList). */
internal val com.renmetix.androidcore.engine.database.entity.Channel.contentType: app.content.ContentType
    get() = getContentType()
