/*
 * Turns a tap on a settings row into navigation, chosen by the ordinal of the row's owner module
 * type. SettingsItemAction extends SettingsTable and supplies a lazily built FormTable as its
 * form. In onItemChanged it fills a Bundle with navigation variables, then navigates by id, opens
 * a destination through the context's navigator, or launches a GlobalScope coroutine for a lookup.
 * The navigated field records that a branch started navigation; branches that look something up
 * set it only inside the coroutine, once the lookup succeeds.
 */
package app.dispatch

import com.renmetix.androidcore.R
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.findNavController
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.settings.BasicTableParcelable
import app.dispatch.BasicTableType as SettingsModuleType
import com.renmetix.androidcore.engine.plugin.BrowserType
import app.channels.RootNode
import form.FormTable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.navigateTo
import app.plugin.PluginFactory
import app.settings.table.FormStyle
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import app.conditions.ConditionKeys.lookup as readConfigValue
import zb.F_2

class SettingsItemAction(
    title: String,
    content: Map<String, Any?>?,
    context: RootNode
) : SettingsTable(
    title, context
) {
    /**
     * Built on the first getForm call and reused afterwards, so the FormTable sees the content
     * passed at construction.
     */
    private val lazyModel: Lazy<FormStyle> = lazy {
        FormTable(context, content, 1)
    }
    override fun getForm(): FormStyle {
        return lazyModel.value
    }
    /**
     * Starts false and only ever becomes true here; on early returns and unmatched ordinals it
     * keeps its previous value.
     */
    var navigated = false
    override fun onItemChanged(item: TableItem, view: View, initiateFullRefresh: Boolean) {
        val node = context
        val extras = Bundle()
        // The Bundle always holds the node's share data plus the row extras passed through F_2.C,
        // or null when the row has no extras; the navigateTo branches add their own keys on top.
        extras.putParcelable(
            "navDestinationVariables",
            NavDestinationVariables(
                node.shareData,
                item.extras?.let { F_2.C(it) }
            )
        )
        val basicTableId = R.id.to_basic_table
        val controller = view.findNavController()
        // The cast throws ClassCastException if the row's owner is not a SettingsModuleType.
        val moduleType = item.owner as SettingsModuleType
        // Branches are keyed by the declaration order of SettingsModuleType.
        when (moduleType.ordinal) {
            0 -> {
                navigated = true
                // The basic-table branches differ mainly in the module type they pass. This one
                // also forwards the row extras and the refresh flag, while USER_ACCOUNT passes
                // only the title and NEWSLETTER_SUBSCRIPTION leaves out the refresh flag.
                extras.putParcelable("BASIC_TABLE_PARCELABLE", BasicTableParcelable(SettingsModuleType.PREFERENCES, item.title.value as String?, item.extras?.let { F_2.C(it) }, initiateFullRefresh))
                controller.navigateTo(basicTableId, extras)
            }
            1 -> {
                // Without extras, or if the factory cannot build a plugin, the tap does nothing
                // and navigated is left unchanged.
                val content = item.extras ?: return
                val plugin = PluginFactory.createPluginFromData(content, node.getPluginServices(), BrowserType.WEBVIEW) ?: return
                navigated = true
                GlobalScope.launch {
                    context.getNavigator().openPlugin(view, plugin)
                }
            }
            2 -> {
                // The article key comes from readConfigValue under "article"; a null result means
                // no lookup is started.
                val key = item.extras?.let { readConfigValue("article", it, true).getAs(String::class.java, true) as String? }
                if (key != null) {
                    // The lookup runs in a coroutine, so the calling thread is not blocked.
                    GlobalScope.launch {
                        val article = context.findArticle(key)
                        // navigated flips only when the article is found, which happens after
                        // onItemChanged has already returned.
                        if (article != null) {
                            navigated = true
                            article.openedFromSettings = true
                            context.getNavigator().openArticle(view, article)
                        }
                    }
                }
            }
            3 -> {
                navigated = true
                context.getNavigator().launchNavigation(view, context)
            }
            4 -> {
                navigated = true
                context.getNavigator().openNullableDestination(view, context)
            }
            5 -> {
                navigated = true
                // These keys match the "title" and "initiateFullRefreshIfNeeded" arguments that
                // loadProfile reads.
                extras.putString("title", item.title.value as String?)
                extras.putBoolean("initiateFullRefreshIfNeeded", initiateFullRefresh)
                controller.navigateTo(R.id.to_user_profile, extras)
            }
            6 -> {
                navigated = true
                extras.putString("title", item.title.value as String?)
                extras.putBoolean("initiateFullRefreshIfNeeded", initiateFullRefresh)
                controller.navigateTo(R.id.to_edit_user_profile, extras)
            }
            7 -> {
                navigated = true
                extras.putParcelable("BASIC_TABLE_PARCELABLE", BasicTableParcelable(SettingsModuleType.USER_ACCOUNT, item.title.value as String?))
                controller.navigateTo(basicTableId, extras)
            }
            10 -> {
                navigated = true
                extras.putParcelable("BASIC_TABLE_PARCELABLE", BasicTableParcelable(SettingsModuleType.WIZARD, item.title.value as String?, item.extras?.let { F_2.C(it) }, initiateFullRefresh))
                controller.navigateTo(basicTableId, extras)
            }
            11 -> {
                navigated = true
                extras.putParcelable("BASIC_TABLE_PARCELABLE", BasicTableParcelable(SettingsModuleType.NOTIFICATIONS, item.title.value as String?, item.extras?.let { F_2.C(it) }, initiateFullRefresh))
                controller.navigateTo(basicTableId, extras)
            }
            12 -> {
                navigated = true
                extras.putParcelable("BASIC_TABLE_PARCELABLE", BasicTableParcelable(SettingsModuleType.LANGUAGE, item.title.value as String?, item.extras?.let { F_2.C(it) }, initiateFullRefresh))
                controller.navigateTo(basicTableId, extras)
            }
            13 -> {
                // Follows the same pattern as the article branch, keyed by "channel", and opens
                // the channel only if findChannel returns one.
                val key = item.extras?.let { readConfigValue("channel", it, true).getAs(String::class.java, true) as String? }
                if (key != null) {
                    // The channel lookup runs in a coroutine, so the calling thread is not blocked.
                    GlobalScope.launch {
                        val channel = context.findChannel(key)
                        if (channel != null) {
                            navigated = true
                            channel.openedFromSettings = true
                            context.getNavigator().openChannel(view, channel)
                        }
                    }
                }
            }
            14 -> {
                navigated = true
                context.getNavigator().openSearch(view, null, context)
            }
            16 -> {
                navigated = true
                node.getNavigator().openInfo(view, node)
            }
            17 -> {
                // Both a missing url value and a null parse result end the handler before
                // navigated is set.
                val url = item.extras?.let { readConfigValue("url", it, true).getAs(String::class.java, true) as String? } ?: return
                val uri = Uri.parse(url) ?: return
                navigated = true
                GlobalScope.launch {
                    context.getNavigator().openUri(view, uri, item)
                }
            }
            18 -> {
                navigated = true
                extras.putParcelable("BASIC_TABLE_PARCELABLE", BasicTableParcelable(SettingsModuleType.APP_PREFERENCES, item.title.value as String?, item.extras?.let { F_2.C(it) }, initiateFullRefresh))
                controller.navigateTo(basicTableId, extras)
            }
            19 -> {
                context.getNavigator().openScreen(view, context)
            }
            20 -> {
                navigated = true
                extras.putParcelable("BASIC_TABLE_PARCELABLE", BasicTableParcelable(SettingsModuleType.NEWSLETTER_SUBSCRIPTION, item.title.value as String?, item.extras?.let { F_2.C(it) }))
                controller.navigateTo(basicTableId, extras)
            }
            else -> {
                // Reached for ordinals with no branch, such as 8, 9 and 15; the toast shows the
                // module type's string form followed by "is not yet implemented".
                val context = view.context
                val errorMessage = "$moduleType is not yet implemented"
                val duration = Toast.LENGTH_SHORT
                val toast = Toast.makeText(context, errorMessage, duration)
                toast.show()
            }
        }
    }
}
