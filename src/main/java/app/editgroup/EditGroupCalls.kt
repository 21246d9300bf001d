package app.editgroup

import com.renmetix.androidcore.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.channels.ConversationItem
import app.util.FlowUtils
import com.renmetix.androidcore.engine.database.entity.Conversation

/** The conversation entity the item shows (ConversationItem.conversation), as the Kotlin bodies read it. */
internal val ConversationItem.entity: Conversation
    get() = conversation

/** Publishes a value (FlowUtils.setValue), as the Kotlin bodies write state.set(value); the value may come untyped from the Java view model's fields. */
@Suppress("UNCHECKED_CAST")
internal fun <T> MutableLiveData<T>.set(value: Any?) = FlowUtils.setValue(this, value as T)

/** The current value, as the Kotlin bodies read state.get(). */
internal fun <T> LiveData<T>.get(): T? = value

/** The signed-in user's profile (ContextNode.getCurrentProfile), as the Kotlin bodies read session.currentUser. */
internal val app.channels.ContextNode.currentUser: app.profile.ProfileStore?
    get() = getCurrentProfile()

/** The UI event sender dialogs go through (ContextNode.getPreferences), as the Kotlin bodies read session.uiEventSender. */
internal val app.channels.ContextNode.uiEventSender: app.core2.UiEventSender
    get() = getPreferences()

/** The collection's member profiles (ProfileDao.getProfilesInCollection), as LoadMembers reads them. */
internal suspend fun app.article5.ProfileDao.selectProfileCollection(collectionId: Long): List<com.renmetix.androidcore.engine.database.entity.Profile> =
    getProfilesInCollection(collectionId)

/** Stores the conversation row (ConversationStore.saveConversation), as the save and member bodies write conversationDao.save(row). */
internal suspend fun app.article5.ConversationStore.save(conversation: Conversation) {
    saveConversation(conversation)
}

/**
 * The conversation marked removed by the user (Conversation.isRemovedByUser), as the leave and remove bodies copy it
 * with isDeleted = true: the row then stays hidden locally.
 */
internal fun Conversation.copy(isDeleted: Boolean): Conversation = copy(isRemovedByUser = isDeleted)

/** Stores membership rows (CollectionProfileDao.insertAll), as AddConversationMembers inserts the added members. */
internal suspend fun app.cache.channel.CollectionProfileDao.insert(rows: List<app.channel.CollectionProfiles>) {
    insertAll(rows)
}

/** Drops membership rows, per collection (CollectionProfileDao.removeProfilesFromCollection), as AddConversationMembers deletes the removed members. */
internal suspend fun app.cache.channel.CollectionProfileDao.delete(rows: List<app.channel.CollectionProfiles>) {
    for ((collectionId, members) in rows.groupBy { it.collectionId }) {
        removeProfilesFromCollection(collectionId, members.map { it.profileId })
    }
}

/** The members before the edit (LoadMembers fills participants), as ProfileSyncCoroutine diffs them against the new selection. */
@Suppress("UNCHECKED_CAST")
internal val EditGroupViewModel.currentProfiles: List<com.renmetix.androidcore.engine.database.entity.Profile>
    get() = participants as List<com.renmetix.androidcore.engine.database.entity.Profile>

/** The edited conversation item, as ProfileSyncCoroutine reads editState.conversation (the conversation entity). */
internal val EditGroupViewModel.editState: ConversationItem
    get() = conversation

/** Removes members remotely and locally (AddConversationMembers in remove mode). */
internal suspend fun EditGroupViewModel.removeMembers(uids: List<String>, conversation: Conversation) {
    AddConversationMembers(ArrayList(uids), conversation, false)
}

/** Adds members remotely and locally (AddConversationMembers in add mode). */
internal suspend fun EditGroupViewModel.addMembers(uids: List<String>, conversation: Conversation) {
    AddConversationMembers(ArrayList(uids), conversation, true)
}

/** The group image picker (GroupPropertiesViewModel.uploader), as SaveGroupProperties reads it as avatar. */
internal val EditGroupViewModel.avatar: GroupAvatar
    get() = GroupAvatar(uploader)

/** The group image picker's state as SaveGroupProperties reads it. */
internal class GroupAvatar(private val state: app.article3.MediaAttachmentState) {
    /** The picked image not yet uploaded (MediaAttachmentState.imageUri), cleared once it is uploaded. */
    val pendingImage: app.observable.BooleanObservable<*>
        get() = state.imageUri

    /** The group picture's URL (MediaAttachmentState.url, a string value). */
    @Suppress("UNCHECKED_CAST")
    val url: androidx.lifecycle.MutableLiveData<String?>
        get() = state.url as androidx.lifecycle.MutableLiveData<String?>
}

/** Uploads the picked group image and gives its URL, or null when none was picked (GroupPropertiesViewModel.loadImageUrl). */
internal suspend fun EditGroupViewModel.uploadAvatar(): String? = loadImageUrl()

/**
 * After the properties are saved: the view model is marked finished, then the edit screen leaves the back stack (as
 * MarkReadyCoroutine does).
 */
internal fun EditGroupViewModel.onPropertiesSaved(view: android.view.View) {
    finished = true
    androidx.navigation.Navigation.findNavController(view).popBackStack()
}

/**
 * After the user left the group: navigates to the details destination of the settings node, or of the root when there
 * is none (as NavigateToDetailsCoroutine does, action 2131296321).
 */
internal fun EditGroupViewModel.onConversationUpdated(view: android.view.View) {
    val target = context.settings ?: context.rootContext
    val bundle = android.os.Bundle()
    bundle.putParcelable("navDestinationVariables", com.renmetix.androidcore.android.NavDestinationVariables(target.shareData, null))
    androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_edit_group_to_details, bundle)
}

/** Leaves the group: the signed-in user [uid] is removed from its members (removeMembers), as SaveConversationProperties does after hiding it. */
internal suspend fun EditGroupViewModel.leaveConversation(uid: String, conversation: Conversation) {
    removeMembers(listOf(uid), conversation)
}
