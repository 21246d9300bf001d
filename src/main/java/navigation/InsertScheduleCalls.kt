package navigation

import android.view.View
import app.channels.ChannelContext
import app.channels.ContextNode
import app.conditions.ConditionKeys
import app.config2.ConfigResolver
import app.content.item.ContentItem
import app.inserts.forms.FormInsert
import app.json.MAP_TYPE
import app.json.moshi
import app.navigation2.InsertThumbAction
import app.repository.InsertScheduleReader
import formparsing.createInsert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The form inserts as AppNavigator reads them (navigation.forms()...): the app's insert schedule, the services'
// InsertScheduleReader over the schedule cache (schedule.json, which ScheduleFileSync writes from the API's schedule).

/** The insert schedule of the app's services (AppServices.scheduleRepository, an InsertScheduleReader). */
internal fun ContextNode.forms(): InsertScheduleReader = rootContext.appServices.scheduleRepository

/**
 * The insert definitions the schedule cache holds: the maps of its "forms" list, null while nothing is cached
 * (before the first schedule sync) or the cache can't be read.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun InsertScheduleReader.definitions(): List<Map<String, Any?>>? = withContext(Dispatchers.IO) {
    val file = repository.file.settingsFile
    runCatching {
        if (!file.exists()) return@runCatching null
        val schedule = moshi().adapter<Map<String, Any?>>(MAP_TYPE).fromJson(file.readText())
        ConditionKeys.lookup("forms", schedule, true).getValue(List::class.java, true) as List<Map<String, Any?>>?
    }.getOrNull()
}

/** The form inserts placed in the channel (a "positions"/"position" entry names it or "*") that are active there. */
internal suspend fun InsertScheduleReader.insertsFor(channel: ChannelContext): List<ContentItem> =
    definitions().orEmpty()
        .mapNotNull { createInsert(it, channel) }
        .filter { it is FormInsert && it.getPosition() != null && it.isActive() }

/** The form with the given id (its insert id, the formId its answers carry) in [context], or null. */
internal suspend fun InsertScheduleReader.findForm(formId: Int, context: ContextNode): FormInsert? =
    definitions().orEmpty()
        .mapNotNull { createInsert(it, context) as? FormInsert }
        .firstOrNull { it.id == formId }

/**
 * Whether the insert shows: its "condition" holds for the user (RemoteConditionEvaluator.evaluate, as the style
 * inserts are kept, MagazineLayoutConfig.getInserts) and, for a form, the user has not dismissed it
 * (ProfileStore.dismissedForms, which FormDismissCell's dismiss adds to).
 */
internal fun ContentItem.isActive(): Boolean {
    if (!context.getConditions().evaluate(ConditionKeys.lookup("condition", data, true))) return false
    val form = this as? FormInsert ?: return true
    val dismissed = context.getCurrentProfile()?.dismissedForms ?: return true
    return form.id !in dismissed
}

/**
 * The insert's settings, which name the component it shows as ("component": "thumb").
 * GUESS: they are the form's "config" (FormInsert.getConfig), where its other display settings stand
 * (positions, allowUserToDismissForm).
 */
internal fun FormInsert.settings(): Map<*, *>? = getConfig()

/** Opens an insert in place of the channel it stands in (the "thumb" insert): InsertThumbAction. */
internal suspend fun ContentItem.open(view: View, channel: ChannelContext) {
    InsertThumbAction(this, AppNavigator(channel.rootContext), channel, view)
}

/** The pages of the remote configuration: what a PAGE channel opens (openChannel, component type 7). */
internal fun ConfigResolver.pageResolver(): PageResolver = PageResolver

internal object PageResolver {
    /**
     * The context the page screen (pageFragment, MagazineFragment) shows for the channel.
     * GUESS: that screen's view model reads a channel context (MagazineViewModel.channelContext) and the configuration
     * holds no pages section, so a channel's page is the channel itself.
     */
    fun resolvePage(channel: ChannelContext): ChannelContext = channel
}
