/*
 * DispatchTask is a function object whose invoke picks one action by the integer kind and casts
 * first and second to the types that action expects. The actions are unrelated: building quiz
 * answer options and sections, navigating or stepping back from fragment views, showing
 * confirmation dialogs, deriving LiveData, matching an ad to a channel, starting a camera capture,
 * and building a JSON alternative-name table. The pairing of kind and argument types is the
 * caller's contract, because no case checks its inputs before casting. Kinds with no case of their
 * own, such as 4, 6, 7, 8, 15 or 17, fall to the else branch and are treated as a serial
 * descriptor with a Json instance. Cases run only for their side effects and return Unit.
 */
package app.quiz

import com.renmetix.androidcore.R
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ads.AdItem
import app.alerts.AlertParams
import app.alerts.AlertDialogPresenter as AlertRequest
import app.article3.MediaAttachmentState
import app.article5.ArticleQueryCallable
import app.channels.ChannelContext
import app.channels.ContextNode
import app.channels.RootNode
import app.channels.SocialArticleNode
import kotlin.jvm.internal.Ref
import app.dispatch.PreferenceOptionsSection
import app.cache.channel.SwitchLambda
import app.groupchat.GroupPropertiesViewModel
import app.core2.components
import app.alerts.AlertDialogPresenter
import app.egl.AppComponents
import app.editgroup.DialogClickListener
import app.eventbus.postEvent
import app.events.TrackedViewModel
import app.feature.ArticleBookmarkFeature
import app.config2.ConfigResolver
import app.config2.SectionKey
import app.feature.FeatureBase
import app.gallery.tasks.ButtonModel as AnswerOption
import app.forms.view.ImageMediaItem
import app.grid.channel.BaseEntityItem
import app.i18n.StringKey
import app.inserts.forms.PollBlock
import app.conditions.ConditionKeys as JsonValues
import app.lifecycle.EventLiveData
import app.lifecycle.LiveDataMapping
import navlookup.ViewNavigation as ViewNavExt
import app.article3.CaptureIntentLauncher
import app.article3.CaptureResultCallback
import app.profile.card.ProfileCardContent
import app.serialization.NamingChecks
import app.social.SocialWallAction
import app.style.CardStyleResolver
import app.actions2.DispatchLambda as MappingLambda
import app.ui.TaxonomyPage
import app.actions2.OnboardingWizard
import androidx.work.WorkInfo as JobInfo
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.wizard.WizardFragment
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.SerializationException as JsonException

/**
 * Deferred action chosen by [kind]; [first] and [second] are the values it works on.
 */
class DispatchTask(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    /**
     * The arguments are swapped so the map becomes first and the channel context becomes second,
     * which is the order case 18 reads them in.
     */
    constructor(channelContext: ChannelContext, params: Map<*, *>) : this(18, params, channelContext)

    /**
     * Nothing is cached, so every call re-runs the selected case; a wrong argument type surfaces
     * as a ClassCastException from the casts.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Each entry of the "answers" list needs a numeric id and a string text, and
                // mapNotNull drops any entry missing either. For example, [{id: 2.0, text: "A"},
                // {text: "B"}] yields one option with id 2. A missing "answers" key makes the
                // result null rather than an empty list.
                val params = first as Map<*, *>
                val question = second as SelectableSection
                (JsonValues.of("answers", params, true).asType(List::class.java, true) as List<Map<*, *>>?)?.mapNotNull { answer ->
                    val id = JsonValues.of("id", answer, true).asDouble()?.toInt()
                    if (id != null) {
                        val text = JsonValues.of("text", answer, true).asType(String::class.java, true) as String?
                        if (text != null) {
                            AnswerOption(id, text, question, answer)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
            1 -> {
                // QuizResult passes this task to lazy for its summary, so this runs once, on the
                // first read of summary.
                val result = first as QuizResult
                val context = second as ContextNode
                QuestionSection(result.questions, result.answerOverrides, context)
            }
            2 -> {
                val fragment = first as WizardFragment
                val wizard = second as OnboardingWizard
                // A fragment has no view before its view is created or after it is destroyed; in
                // that case the back step is skipped.
                val view = fragment.view
                // WizardFragment's back press: the wizard steps back (or is dismissed) from the fragment's view.
                if (view != null) {
                    wizard.goBack(view)
                }
                Unit
            }
            3 -> {
                // TaxonomyPage's host (its only builder): the preference table over the page's root node, its
                // sections built from the step's params, the settings the page reapplies on a later show.
                // Guesses: the caption key is the step's raw title (the table looks it up as WizardStep.getTitle resolves
                // it); multi-select and clearing on change are on, each section's config then decides (only it is read).
                val page = first as TaxonomyPage
                val node = second as RootNode
                // A missing or non-string-null title gives an empty caption; buildSections may
                // receive null params.
                val caption = (page.params?.get("title") as String?).orEmpty()
                PreferenceOptionsSection(caption, node, true, true).apply { buildSections(page.params as Map<String, Any?>?) }
            }
            5 -> {
                // FeatureBase's config map (its only builder): the feature's section of the remote config.
                val remoteConfig = first as ConfigResolver
                val feature = second as FeatureBase
                // This returns the remote config section keyed by the feature's cache value, read
                // as a Map.
                remoteConfig.lookupSection(feature.cache as SectionKey).getAs(Map::class.java, true)
            }
            9 -> {
                val regex = first as Regex
                val input = second as CharSequence
                // This returns the first match searching from index 0, or null when nothing
                // matches.
                regex.find(input, 0)
            }
            10 -> {
                val context = first as ContextNode
                val ad = second as AdItem // AdItem (its only builder) passes itself
                // A context that is not a ChannelContext leaves channelId null, so the result is
                // false.
                val channelContext = context as? ChannelContext
                val channelId = channelContext?.channel?.id?.toString()
                val settings = ad.params.value as Map<*, *>? // guess: the ad's targeting map (ParamReader 10) names its channel
                var channel: String? = null
                // For example, channel id 42 matches a settings channel of "42" or "*", while a
                // missing "channel" key or missing params always give false.
                if (settings != null) {
                    channel = JsonValues.of("channel", settings, true).asType(String::class.java, false) as String?
                }
                // "*" matches every channel
                channelId != null && channel != null && (channelId == channel || channel == "*")
            }
            11 -> {
                // The result of whichever lambda runs is discarded.
                val action = first as (() -> Any?)?
                val fallback = second as () -> Any?
                if (action != null) {
                    action()
                } else {
                    fallback()
                }
                Unit
            }
            12 -> {
                val dismiss = first as () -> Any?
                val node = second as SocialArticleNode
                // The caller's dismiss runs before the confirmation dialog is shown.
                dismiss()
                val localizer = node.localizer()
                val title = localizer.getString(StringKey.SOCIAL_WALL_DELETE_DIALOG_TITLE)
                val message = localizer.getString(StringKey.SOCIAL_WALL_DELETE_DIALOG_MESSAGE)
                val confirm = localizer.getString(StringKey.DELETE)
                val cancel = localizer.getString(StringKey.CANCEL)
                val params = AlertParams(title, message, confirm, cancel)
                // The dialog's button clicks go to SocialWallAction with code 8.
                node.alertPresenter().showDialog(params, SocialWallAction(node, 8))
                Unit
            }
            13 -> {
                val fragment = first as ConversationFragment
                val view = second as View
                val viewModel = fragment.viewModel
                if (viewModel.appContainer.conversation.type == app.mapping.ConversationType.GROUP) { // the view model's conversation node (appContainer) holds the conversation
                    val context = viewModel.appContainer
                    // Only group conversations navigate; every other conversation type leaves the
                    // view untouched.
                    val bundle = Bundle()
                    val parcelable = context.shareData // the node's parcelable form, as DispatchLambda 8 passes a conversation
                    bundle.putParcelable("navDestinationVariables", NavDestinationVariables(parcelable, null))
                    // The destination reads its arguments from the "navDestinationVariables" key.
                    ViewNavExt.controllerOf(view).navigate(R.id.to_group_conversation_details, bundle)
                }
                Unit
            }
            14 -> {
                val fragment = first as GroupConversationParticipantsFragment
                val profile = second as Profile
                fragment.viewModel.removeParticipant(profile) // the participant chip's close click removes the profile from the new group
                Unit
            }
            16 -> {
                val viewModel = first as GroupPropertiesViewModel // ItemCreationCallback 16 passes the group properties model
                val profile = second as Profile
                // This returns a derived LiveData built over selectedProfiles for this profile; it
                // does not observe it.
                LiveDataMapping.map(viewModel.selectedProfiles, MappingLambda(profile, 14))
            }
            18 -> {
                val channelContext = second as ChannelContext
                val params = first as Map<*, *>
                app.layout.card.SectionHeaderLayout(channelContext, params) // DetailItem's header layout (ChannelRowBinding reads detailLazy as one)
            }
            19 -> {
                val channelContext = first as ChannelContext
                val item = second as BaseEntityItem
                // Room's invalidation tracker re-runs the article query whenever the Tag, Source
                // or article table changes. The true flag runs the query in a transaction.
                val dao = channelContext.database().articleDao()
                val channel = channelContext.channel
                val id = channel.id
                val category = channel.category
                LiveDataMapping.map(
                    dao.database.invalidationTracker
                        .createLiveData(arrayOf("Tag", "Source", "article"), true, ArticleQueryCallable(2, id, category, dao)),
                    MappingLambda(item, 17)
                )
            }
            21 -> {
                val fragment = first as EditGroupConversationPropertiesFragment
                val view = second as View
                val viewModel = fragment.viewModel
                // The strings come from the view model's context, and confirm or cancel is handled
                // by DialogClickListener code 0 with the view model and view.
                val context = viewModel.context
                val presenter = context.alertPresenter()
                val localizer = context.localizer()
                val title = localizer.getString(StringKey.MESSAGING_LEAVE_GROUP_TITLE)
                val message = localizer.getString(StringKey.MESSAGING_LEAVE_GROUP_MESSAGE)
                val confirm = localizer.getString(StringKey.MESSAGING_LEAVE_GROUP_BUTTON)
                val cancel = localizer.getString(StringKey.CANCEL)
                presenter.showDialog(AlertParams(title, message, confirm, cancel), DialogClickListener(0, viewModel, view))
                Unit
            }
            22 -> {
                val block = first as PollBlock
                val context = second as ContextNode
                // The inserts-form PollBlock is wrapped in the app.poll PollBlock class of the
                // same simple name.
                app.poll.PollBlock(block, context, true)
            }
            23 -> {
                (first as (MediaAttachmentState) -> Any?)(second as MediaAttachmentState)
                Unit
            }
            25 -> {
                val node = first as RootNode
                val content = second as ProfileCardContent
                // ProfileCardContent's items: the signed-in profile mapped to the card's sections (SwitchLambda 25).
                LiveDataMapping.map(node.profileState, SwitchLambda(25, content, node) as (Any?) -> Any?)
            }
            27 -> {
                val context = first as Context
                val onPicked = second as (Any?) -> Any? // AttachmentDialogClickListener passes ConversationStateMapper(model, 2), its photo-taken callback
                if (context.packageManager.hasSystemFeature("android.hardware.camera.any")) {
                    val state = Ref.ObjectRef<Uri>() // the camera's output Uri, written by the launcher and read by the result callback
                    val requestEvents = context.components.remoteClient
                    // The launcher and the result callback share the same Ref, so the Uri the
                    // launcher stores is the one the callback later reads.
                    postEvent(requestEvents.activityAction, CaptureIntentLauncher(context, state, 0))
                    val resultEvents = context.components.remoteClient
                    postEvent(resultEvents.activityResult, CaptureResultCallback(onPicked, state, 0))
                } else {
                    // No camera: report that nothing was picked
                    onPicked(null)
                }
                Unit
            }
            else -> {
                // This maps every alternative name declared with JsonNames to its element index.
                // For example, element 0 with names "a" and "b" gives {a: 0, b: 0}. If element 1
                // also declares "b", the loop throws a SerializationException naming both
                // elements.
                val descriptor = first as SerialDescriptor
                val json = second as Json
                val map = LinkedHashMap<String, Int>()
                val configuration = json.configuration
                NamingChecks.check(descriptor, json)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    val names = descriptor.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                        ?.names
                    if (names != null) {
                        for (name in names) {
                            // entryKind only changes the wording of the error message.
                            val entryKind = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // A name repeated within one element's own list also throws here,
                            // since the first occurrence is already in the map.
                            if (map.containsKey(name)) {
                                throw JsonException(
                                    "The suggested name '" + name + "' for " + entryKind + " " + descriptor.getElementName(index) +
                                        " is already one of the names for " + entryKind + " " +
                                        descriptor.getElementName(map.getValue(name)) + " in " + descriptor
                                )
                            }
                            map[name] = index
                        }
                    }
                }
                // When no element declares any alternative names, an empty map is returned instead
                // of the LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
        }
    }
}
