package app.navigation2

import androidx.databinding.ObservableBoolean
import app.core2.AppServices
import app.core2.AppViewModel
import app.json.toJsonString

/** ObservableBoolean.set under the name the navigation scopes call it by. */
internal fun ObservableBoolean.setValue(value: Boolean) = set(value)

/** The login/logout state holder the navigation scopes read (clearLogoutSignal): the AppViewModel. */
internal val AppServices.loginState: AppViewModel
    get() = appViewModel

/** The app's UI state (the AppViewModel, whose loading flag drives the spinner), as the link resolver reads it. */
internal fun app.channels.RootNode.getUiState(): AppViewModel = appServices.appViewModel

/** The AppViewModel's loading flag under the name the link resolver sets. */
internal val AppViewModel.showLoading: ObservableBoolean
    get() = loading

/** An article detail's article, in the getter form the link resolver calls. */
internal fun com.renmetix.androidcore.engine.timeline.ArticleDetail.getArticle() = article

/** An article's channel id, in the getter form the link resolver calls. */
internal fun com.renmetix.androidcore.engine.database.entity.Article.getChannelId(): Long = channelId

/** The value at path in a JSON config map (ConditionKeys.valueAtPath), or null when absent or of another type. */
internal inline fun <reified T> Map<String, Any?>.opt(path: String, dotted: Boolean): T? =
    app.conditions.ConditionKeys.valueAtPath(path, this, dotted) as? T

/** The value at path in a JSON config map (ConditionKeys.valueAtPath), as the plugin entry point read calls it. */
internal fun Map<String, Any?>.lookup(path: String, dotted: Boolean): Any? =
    app.conditions.ConditionKeys.valueAtPath(path, this, dotted)

/** A map as a JSON string (app.json.toJsonString), under the name the plugin entry point store calls. */
internal fun Map<*, *>.jsonToString(): String? = toJsonString()
