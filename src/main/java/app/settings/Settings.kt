package app.settings

import app.conditions.ConditionKeys

/**
 * Typed reads of a feature's properties (its config map), as the search filter's channel loader
 * reads its flags: Settings.readBoolean(key, properties, default).get().
 */
object Settings {

    /** One setting read from a properties map; get() gives the stored value, else the default. */
    class Setting<T>(private val read: () -> T) {
        fun get(): T = read()
    }

    /**
     * The boolean at [key] (a dotted path, as ConditionKeys reads config keys) of [properties];
     * [default] when the key is missing or not a boolean. Guess: the third argument is the default,
     * as the loader's comment says the setting defaults to true when the properties exist.
     */
    @JvmStatic
    fun readBoolean(key: String, properties: Map<*, *>, default: Boolean): Setting<Boolean> =
        Setting { ConditionKeys.lookup(key, properties, true).asBoolean() ?: default }
}
