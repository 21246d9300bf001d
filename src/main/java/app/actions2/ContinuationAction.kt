/*
 * Holds a case number and up to three captured values, and when invoked runs the one suspend step
 * that number selects. The steps cover advancing or finishing an onboarding wizard, copying an
 * article into channels, updating conversations, uploading image or video data, syncing birthdays,
 * fetching profiles, replacing comments and updating a channel. Callers build it through the
 * secondary constructor, which drops the completion, and then call invoke. Each step casts the
 * untyped fields to the types its case expects, so a case number paired with the wrong values
 * fails with ClassCastException inside invoke.
 */
package app.actions2

import com.renmetix.androidcore.R
import android.view.View
import app.article5.ChannelRepository
import app.chat.ConversationRepository
import app.comments2.CommentSyncRepository
import app.common.CommonUtils
import app.conversations.ConversationListViewModel
import app.core2.AppServices
import app.editgroup.EditGroupViewModel
import app.json.JsonSupport
import navactions.NavigationActions
import app.profiles.ProfileRepository
import navlookup.ViewNavigation
import app.ui.ProfileScreen as ProfileStep
import upload.MediaUploadApi
import upload.MediaUploadClient
import upload.UploadChunk
import upload.VideoUploadClient
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.media.upload.ImageMediaUploadRequestBody
import com.renmetix.androidcore.engine.media.upload.PlatformVimeoUrlRequestBody
import com.renmetix.androidcore.engine.messenger.json.ConversationProperties
import com.renmetix.androidcore.engine.profiles.json.BirthdaysRequestBody
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The three values are typed Any? and get meaning only from the case. Which one acts as receiver,
 * argument or extra differs per case, as the dispatch shows.
 */
internal class ContinuationAction(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val argument: Any?,
    private val extra: Any?
) {

    /** The suspend-lambda form its callers build: the captured values, the completion (unused) and the case last. */
    constructor(receiver: Any?, argument: Any?, extra: Any?, completion: Any?, caseIndex: Int) :
        this(caseIndex, receiver, argument, extra)

    // Runs the step selected by caseIndex with the captured values.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (caseIndex) {
        // Case 0 is the only case whose view comes from argument and whose wizard comes from
        // receiver. Indices not listed, such as 3, 5 and 10 to 12, fall to the else branch.
        0 -> runSteps(argument as View, receiver as OnboardingWizard)
        1 -> appendArticles(receiver as List<Channel>, argument as AppServices, extra as Article)
        2 -> sendConversationUpdate(receiver as ConversationListViewModel, argument as String, extra as Conversation)
        4 -> updateEditGroup(receiver as EditGroupViewModel, argument as String, extra as Conversation)
        // Extra may be null here, and uploadMediaImage then supplies a default MIME type.
        6 -> uploadMediaImage(receiver as MediaUploadClient, argument as String, extra as String?)
        7 -> requestVimeo(receiver as VideoUploadClient, argument as String, extra as String)
        8 -> sendChunk(receiver as VideoUploadClient, argument as String, extra as UploadChunk)
        9 -> sendMessageUpdate(receiver as ConversationRepository, argument as Conversation, extra as ConversationProperties)
        13 -> syncBirthdays(receiver as ProfileRepository, argument as Map<String, Any>?, extra as ProfileCollection)
        14 -> fetchProfilesAll(receiver as ProfileRepository, argument as ProfileCollection, extra as Set<String>)
        15 -> deleteCommentsBatch(receiver as CommentSyncRepository, argument as ArrayList<Any>, extra as ArrayList<Any>)
        else -> removeSource(receiver as ChannelRepository, argument as Channel, extra as String)
    }

    /**
     * The step's onContinue runs before the next step is looked up. The position is found in a
     * fresh getVisibleSteps list. With visible steps [A, B, C] and current B, indexOf gives 1, so
     * next is C at index 2. With current C, index 3 is out of range, getOrNull returns null, and
     * the wizard finishes.
     */
    suspend fun runSteps(view: View, wizard: OnboardingWizard) {
        wizard.currentStep.onContinue()
        val steps = wizard.getVisibleSteps()
        val services = wizard.services
        val step = wizard.getVisibleSteps().indexOf(wizard.currentStep) + 1
        val next = steps.getOrNull(step)
        if (next != null) {
            wizard.currentStep = next
            // The pending step is set before navigation, so it is already in place when the next
            // destination is reached.
            PendingStepViewModel.pendingStep = next
            ViewNavigation.controllerOf(view).navigate(R.id.wizard_next_step) // from the wizard's step fragment
            return
        }
        ViewNavigation.controllerOf(view).navigate(app.R.id.wizardDismiss) // the wizard's dismiss action, as OnboardingWizard.goBack closes it
        // Without a wizard config, the wizard is dismissed but is not marked completed, and no
        // refresh follows.
        val wizardConfig = services.wizardConfig() ?: return
        wizardConfig.markWizardAsCompleted(services.account(), wizard.wizardId)
        val checksum = wizard.services.wizardConfig()?.calculateChecksum()
        // A profile refresh happens only if the config checksum differs from the one taken at the
        // start. The profile-step check below also needs at least one ProfileStep among all steps.
        if (checksum == wizard.initialChecksum) return
        if (!wizard.steps.any { it is ProfileStep }) return
        // Refresh failures are caught and dropped, so finishing the wizard never throws from here.
        runCatching { wizard.services.profileSync().refresh() }
    }

    suspend fun appendArticles(channels: List<Channel>, services: AppServices, article: Article) {
        // Each channel gets its own copy carrying that channel's id and category. An empty channel
        // list inserts an empty list.
        val copies = channels.map { channel ->
            article.copy(channelId = channel.id, channelCategory = channel.category)
        }
        services.database.articleDao().insertAll(copies)
    }

    suspend fun sendConversationUpdate(listener: ConversationListViewModel, id: String, eventType: Conversation) {
        listener.conversationRepository.updateConversation(CommonUtils.listOfSingle(id), eventType)
    }

    suspend fun updateEditGroup(listener: EditGroupViewModel, id: String, eventType: Conversation) {
        listener.services.messaging().conversationRepository().updateConversation(CommonUtils.listOfSingle(id), eventType)
    }

    suspend fun uploadMediaImage(client: MediaUploadClient, stream: String, contentResolver: String?): Any? {
        // The platform upload URL must be set. A null value throws NullPointerException before any
        // request is made.
        val baseUrl = client.app.config().platform.uploadUrl!!
        val api = client.apiFactory.create(MediaUploadApi::class.java, baseUrl)
        // The MIME type falls back to image/jpeg when none is given.
        val mimeType = contentResolver ?: "image/jpeg"
        return api.uploadMedia(ImageMediaUploadRequestBody(stream, mimeType))
    }

    suspend fun requestVimeo(engine: VideoUploadClient, videoPath: String, preset: String): Any? {
        val baseUrl = engine.app.config().platform.uploadUrl!!
        val api = engine.apiFactory.create(MediaUploadApi::class.java, baseUrl)
        return api.requestVimeoUpload(videoPath, PlatformVimeoUrlRequestBody(size = preset))
    }

    suspend fun sendChunk(client: VideoUploadClient, offset: String, chunk: UploadChunk): Any? {
        return client.tusApi.sendChunk(offset, chunk)
    }

    suspend fun sendMessageUpdate(api: ConversationRepository, conversationState: Conversation, message: ConversationProperties): Unit? {
        val id = conversationState.id
        // A null service response returns null and leaves the stored conversation untouched. Unit
        // signals that the save happened.
        val response = api.service().updateConversation(id, message) ?: return null
        val conversationData = conversationState.mdate
        // The server's modification date is preferred, and the local one is kept when the response
        // has none.
        val modifiedDate = response.mdate ?: conversationData
        // The stored properties are serialized from the message that was sent, not from the
        // response.
        val propertiesJson = JsonSupport.moshi().adapter(ConversationProperties::class.java).toJson(message)
        api.database.conversationStore().save(conversationState.copy(mdate = modifiedDate, properties = propertiesJson))
        return Unit
    }

    suspend fun syncBirthdays(repo: ProfileRepository, birthdays: Map<String, Any>?, collection: ProfileCollection) {
        try {
            // This is the zone offset at the current instant, including daylight saving. For
            // example, UTC+2 gives 7_200_000 ms / 60_000 = 120, and zones west of UTC give
            // negative values.
            val offsetMinutes = TimeZone.getDefault().getOffset(Date().time) / 60_000
            val requestBody = BirthdaysRequestBody(offsetMinutes, birthdays)
            // A null response ends the sync without storing anything.
            val response = repo.api.getBirthdays(requestBody) ?: return
            repo.storeResponse(response, collection)
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }

    suspend fun fetchProfilesAll(repo: ProfileRepository, collection: ProfileCollection, ids: Set<String>) {
        // The fetch runs on the IO dispatcher, and the caller suspends until it completes.
        withContext(Dispatchers.IO) {
            repo.fetchProfiles(collection, ids)
        }
    }

    suspend fun deleteCommentsBatch(repo: CommentSyncRepository, removed: ArrayList<Any>, updated: ArrayList<Any>) {
        val dao = repo.commentDao
        // Removals run before inserts, so each batch applies its deletions first.
        dao.deleteAll(removed)
        dao.insertAll(updated)
    }

    suspend fun removeSource(repository: ChannelRepository, source: Channel, value: String): Any? {
        return repository.updateBookmarksChannel(source, value) // guess: the (Channel, String) step is the bookmarks channel's update (ChannelRepository.findChannel over a BookmarksChannel(channel, title) selector)
    }
}
