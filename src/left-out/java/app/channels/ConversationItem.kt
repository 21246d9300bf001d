package app.channels

import app.flow.updateValue
import app.json.findValue
import app.mapping.ArticleCategory
import androidx.lifecycle.MutableLiveData as MutableObservable
import androidx.lifecycle.LiveData as Observable
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.Profile
import androidx.lifecycle.map

class ConversationItem(
    _conversation: Conversation,
    parent: ContextNode,
) : ContextNode(parent) {

    @JvmField var conversation = _conversation

    /**
     * Auto conversations are never editable; otherwise a missing or unevaluable condition counts
     * as editable.
     */
    @JvmField val canEdit: Boolean = _conversation.auto.not() && (conditions.evaluate(
        findValue("canEditConversation", getChannelData().section.properties, true)
    ) ?: true)

    @JvmField val jsonParser = lazy(::JsonParserInit)

    val conversationState = MutableObservable(conversation)

    val conversationSource = lazy(::ConversationLoader)

    val activeSource = lazy(::ConversationLoader)

    /**
     * Category is read once from the constructor's conversation and stays null when properties,
     * the key or a matching category value is absent.
     */
    val category =
        conversation.properties?.let { properties ->
            (jsonParser.value.parse(properties) as Map<*, *>?)?.let { props ->
                findValue("category", props, true)
                    .read<String>()?.let { value ->
                        ArticleCategory.values().firstOrNull {
                            value == it.value
                        }
                    }
            }
        }

    val fallbackSource = lazy { ConversationFallbackSource(parent, this) }

    val subtitleText = lazy(::ConversationSubtitleText)

    @JvmField val timeText = lazy(::ConversationTimeText)

    @JvmField val detailText = lazy(::ConversationDetailText)

    @JvmField val linkText = lazy(::ConversationLinkText)

    val statusText = lazy(::ConversationStatusText)

    fun getConversationSource(): Observable<Conversation> {
        return conversationSource.value
    }

    override fun getTitle(): String? {
        // Prefers the loaded source value and falls back to the constructor's conversation while
        // nothing is loaded yet.
        return (getConversationSource().value ?: conversation).properties?.let { properties ->
            (jsonParser.value.parse(properties) as Map<*, *>?)?.let { props ->
                findValue("name", props, true)
                    .read<String>()?.trim()
            }
        }
    }

    override fun getShareData(): ContextParcelable {
        // Shares the freshest known conversation; the node is flagged temporary when it is active.
        val source = getConversationSource().value ?: conversation
        return ContextParcelable(
            type = ContextType.CONVERSATION,
            value = source,
            parent = settings?.getShareData(),
            isTemporaryNode = active,
        )
    }

    /** The conversation the node was built with (ChannelNameLookup reads it as data). */
    val data: Conversation
        get() = conversation

    /** The loaded conversation source under the name ChannelNameLookup calls it by. */
    fun fetchConversation(): Observable<Conversation> = getConversationSource()

    /**
     * The members who are not available, without the signed-in user (ConversationActions kind 3),
     * from the member profiles of the conversation's profile collection, re-read whenever the
     * profile tables change: the conversation screen's unavailable-members notice
     * (ConversationValueSupplier kind 3) observes it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val unavailableMembers: Lazy<Observable<List<Profile>>> = lazy {
        database.profileDao().observeProfiles(conversation.profileCollectionId)
            .map { members -> app.navigation.ConversationActions(this, 3).invoke(members) as List<Profile> }
    }

    fun getFallbackSource(): Observable<*> {
        return fallbackSource.value
    }

    fun getImageUrl(): String? {
        return (getConversationSource().value ?: conversation).properties?.let { properties ->
            (jsonParser.value.parse(properties) as Map<*, *>?)?.let { props ->
                findValue("image", props, true).read<String>()
            }
        }
    }

    val isArchived: Boolean
        get() = (getConversationSource().value ?: conversation).run {
            isArchivedByUser
        }

    suspend fun toggleArchived() {
        // The copy is built from the stored conversation, but the flag is flipped from isArchived,
        // which may read the loaded source.
        val conversation = conversation.copy(
            isArchivedByUser = isArchived.not(),
        )
        // The local store is written before the profile call, so the local state changes even when
        // no profile is present.
        database.conversationStore
            .saveConversation(conversation = conversation)
        // isArchived still reads the old state here, because the field is reassigned only
        // afterwards, so both writes carry the same flipped value.
        networkState.profileHolder.value?.toggleConversationArchivedState(
            context = cacheSettings,
            conversationId = this.conversation.id,
            isArchivedByUser = isArchived.not(),
        )
        // Observers are notified only after both writes have been issued.
        this.conversation = conversation
        conversationState.updateValue(conversation)
    }
}
