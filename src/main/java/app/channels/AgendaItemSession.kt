@file:JvmName("AgendaItemSession")

package app.channels

import androidx.lifecycle.LiveData
import app.config2.ConfigResolver
import app.store.ConfigStore
import java.util.Locale

// The session reads AgendaItem.formatTimeText makes to pick its locale: the session's, then the
// default configuration's, then the device's.

/** The published configuration (ConfigStore.h, the LiveData CoreApplication posts the parsed configuration to): null until one is posted (guess: the session's own configuration). */
@Suppress("UNCHECKED_CAST")
val ConfigStore.currentSession: LiveData<ConfigResolver?>
    get() = getConfigLiveData() as LiveData<ConfigResolver?>

/** The configuration last parsed (ConfigStore.i), the fallback before the device locale. */
val ConfigStore.defaultConfig: ConfigResolver?
    get() = getConfig() as ConfigResolver?

/** The configuration's locale, from the profile's language, the allowed languages and the device (formatDate). */
fun ConfigResolver.resolveLocale(): Locale = formatDate()
