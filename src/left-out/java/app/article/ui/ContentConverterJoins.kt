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
