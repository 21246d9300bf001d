package app.editgroup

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
