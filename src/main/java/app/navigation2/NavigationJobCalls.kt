package app.navigation2

import app.core2.AppServices
import app.article5.DatabaseTransactions
import com.renmetix.androidcore.engine.database.CoreDatabase

/** The app's database, under the name the agenda check reads it by (appComponents.databaseHolder). */
internal val AppServices.databaseHolder: CoreDatabase
    get() = database

/** The database's DatabaseTransactions DAO, as the agenda check reads it (databaseHolder.transactions). */
internal val CoreDatabase.transactions: DatabaseTransactions
    get() = databaseTransactions()

/** The general settings section (ConfigResolver.getLocaleSettings), as the article-link resolver reads the app config. */
internal fun app.config2.ConfigResolver.getAppConfig(): app.feature.PluginConfig = getLocaleSettings()

/** The general settings' map (PluginConfig.getMap), or null when the section is missing. */
internal fun app.feature.PluginConfig.getProperties(): Map<*, *>? = getMap()

/**
 * The value at [path] of the map as a [T] (ConditionKeys.lookup(..).value), or null when it is
 * missing or of another type; PluginConfig reads "allowedLanguages" the same way.
 */
internal inline fun <reified T> Map<*, *>.opt(path: String, dotted: Boolean): T? =
    app.conditions.ConditionKeys.lookup(path, this, dotted).value(T::class.java, true) as T?
