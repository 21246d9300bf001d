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
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.switchMap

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

    /** conversationState under the name MessageSender sets it by, once a draft conversation is created. */
    val _conversationState: MutableObservable<Conversation> get() = conversationState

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

    override val title: String? get() {
        // Prefers the loaded source value and falls back to the constructor's conversation while
        // nothing is loaded yet.
        return (getConversationSource().value ?: conversation).properties?.let { properties ->
            (jsonParser.value.parse(properties) as Map<*, *>?)?.let { props ->
                findValue("name", props, true)
                    .read<String>()?.trim()
            }
        }
    }

    override val shareData: ContextParcelable get() {
        // Shares the freshest known conversation; the node is flagged temporary when it is active.
        val source = getConversationSource().value ?: conversation
        return ContextParcelable(
            type = ContextType.CONVERSATION,
            data = source,
            parentContext = settings?.shareData,
            rendererShouldHideTabBar = active,
        )
    }

    /** The conversation the node was built with (ChannelNameLookup reads it as data). */
    val data: Conversation
        get() = conversation

    /** The loaded conversation source under the name ChannelNameLookup calls it by. */
    fun fetchConversation(): Observable<Conversation> = getConversationSource()

    /** The unavailable members (statusText) under the name ConversationViewModel's notice reads them by. */
    @JvmField val unavailableMembers: Lazy<Observable<List<Profile>>> = statusText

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
        database.conversationStore()
            .saveConversation(conversation)
        // The remote call takes the flag from the saved copy, so both writes carry the same
        // flipped value.
        networkState.profile.value?.toggleConversationArchivedState(
            syncTask = cacheSettings,
            id = this.conversation.id,
            archived = conversation.isArchivedByUser,
        )
        // Observers are notified only after both writes have been issued.
        this.conversation = conversation
        conversationState.updateValue(conversation)
    }

    /**
     * The other member's full name in a personal conversation (ChannelNameLookup): the member
     * profiles of the conversation's profile collection, re-read whenever the profile tables
     * change, mapped to the first member who is not the signed-in user (ConversationActions kind 9).
     * ChannelNameLookup switch-maps to it, so the name follows both the conversation and its
     * members' profiles.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPersonalName(conversation: Conversation?): Observable<String?> =
        memberProfiles(conversation).map { members -> app.navigation.ConversationActions(this, 9).invoke(members) as String? }

    /** The other member's picture in a personal conversation (ChannelImageLookup), as getPersonalName (ConversationActions kind 8). */
    @Suppress("UNCHECKED_CAST")
    fun getPersonalImage(conversation: Conversation?): Observable<String?> =
        memberProfiles(conversation).map { members -> app.navigation.ConversationActions(this, 8).invoke(members) as String? }

    /** The member profiles of the conversation's profile collection; none without a conversation. */
    private fun memberProfiles(conversation: Conversation?): Observable<List<Profile>> =
        if (conversation == null) MutableObservable(emptyList())
        else database.profileDao().observeProfiles(conversation.profileCollectionId)

    /**
     * The conversation as stored (conversationSource): for each value of conversationState, the
     * database row, re-read when the conversation table changes; a draft conversation, which has no
     * row yet, is handed on as it is (ConversationActions kind 6).
     */
    inner class ConversationLoader : MediatorLiveData<Conversation>() {
        init {
            @Suppress("UNCHECKED_CAST")
            addSource(conversationState.switchMap { conversation ->
                app.navigation.ConversationActions(this@ConversationItem, 6).invoke(conversation) as Observable<Conversation>
            }) { value = it }
        }
    }

    /**
     * The loaded conversation's properties JSON parsed into a map, null without properties
     * (ConversationActions kind 5); the name and image sources read the configured "name" and
     * "image" from it. Guess: the "subtitle" lazy is this map, the only conversation-wide value of
     * the node's mappers (ConversationActions) that no other lazy holds.
     */
    inner class ConversationSubtitleText : MediatorLiveData<Map<*, *>?>() {
        init {
            addSource(getConversationSource()) { conversation ->
                value = app.navigation.ConversationActions(this@ConversationItem, 5).invoke(conversation) as Map<*, *>?
            }
        }
    }

    /**
     * The conversation's name as the status item shows it (ConversationStatusItem.name): the
     * properties' "name", or in a personal conversation the other member's name
     * (ChannelNameLookup, ConversationActions kind 2). Guess: timeText is the name source, the
     * String the status row's name field observes (StatusAvatarBinding).
     */
    inner class ConversationTimeText : MediatorLiveData<String?>() {
        init {
            @Suppress("UNCHECKED_CAST")
            addSource(subtitleText.value.switchMap { properties ->
                app.navigation.ConversationActions(this@ConversationItem, 2).invoke(properties) as Observable<String?>
            }) { value = it }
        }
    }

    /**
     * The conversation's image URL (ConversationStatusItem.avatarUrl): the properties' "image", or
     * in a personal conversation the other member's picture (ChannelImageLookup, ConversationActions
     * kind 4). Guess: detailText is the image source, as timeText is the name's.
     */
    inner class ConversationDetailText : MediatorLiveData<String?>() {
        init {
            @Suppress("UNCHECKED_CAST")
            addSource(subtitleText.value.switchMap { properties ->
                app.navigation.ConversationActions(this@ConversationItem, 4).invoke(properties) as Observable<String?>
            }) { value = it }
        }
    }

    /**
     * The presence flag: true in a personal conversation whose other member is not available while
     * availability is enabled (ProfileAvailabilityCheck over the member profiles, ConversationActions
     * kind 7); the status dots of the conversation row and the status item follow it.
     */
    inner class ConversationLinkText : MediatorLiveData<Boolean>() {
        init {
            @Suppress("UNCHECKED_CAST")
            addSource(fallbackSource.value.switchMap { members ->
                app.navigation.ConversationActions(this@ConversationItem, 7).invoke(members) as Observable<Boolean>
            }) { value = it }
        }
    }

    /**
     * The members who are not available, without the signed-in user (ConversationActions kind 3),
     * from the member profiles: the conversation screen's unavailable-members notice
     * (ConversationValueSupplier kind 3, through unavailableMembers) observes it. Guess: statusText
     * is this list, the one member-derived value of the mappers no other lazy holds.
     */
    inner class ConversationStatusText : MediatorLiveData<List<Profile>>() {
        init {
            @Suppress("UNCHECKED_CAST")
            addSource(fallbackSource.value) { members ->
                value = app.navigation.ConversationActions(this@ConversationItem, 3).invoke(members) as List<Profile>
            }
        }
    }
}
