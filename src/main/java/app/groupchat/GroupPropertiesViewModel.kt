package app.groupchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.conversations.ActivityActionHandler as ActivityActionHandler2
import app.conversations.DeferredAction as ItemFactory
import app.cache.channel.CellBindingLambda
import app.channels.ProfileCollectionNode
import app.channels.ProfileNode
import app.conditions.ConditionKeys
import app.core2.AppServices as ApiSettings
import app.events.DispatchOnceLiveData
import Ic.w_2 as ProfileClickHandler
import app.i18n.StringKey
import app.items.ItemCreationCallback
import ui.profilecell.ProfileCell as Provider
import app.article3.MediaAttachmentState as ImageSource
import app.navigation.BaseNavBarStyle
import app.navigation.WizardNavBarConfig
import app.obvavex.ObvaVexViewModel
import mention.MentionConfig
import app.tasks.SpanIdentifiers
import app.actions2.ComponentFactory as StateInitializer
import upload.MediaUploadClient as UploadRequest
import app.util.FlowUtils
import com.renmetix.androidcore.engine.database.entity.Profile
import kotlinx.coroutines.coroutineScope

open class GroupPropertiesViewModel(context: ProfileCollectionNode, map: MutableMap<String?, Any?>?) :
    ObvaVexViewModel(context, map) {
    private val isSearchEnabled = true

    @get:JvmName("isFilterVisibleValue") val isFilterVisible: Boolean
        get() = this.isSearchEnabled

    private val isMultiSelect = true

    @get:JvmName("isObvaVexValue") val isObvaVex: Boolean
        get() = this.isMultiSelect

    @get:JvmName("groupClickHandler") val clickHandler: Function2<Any?, Any?, Any?> = ProfileClickHandler(this, 3)

    /**
     * Falls back to 100 when the config has no usable "profilesLoadLimit" value.
     */
    @get:JvmName("profilesLoadLimitValue") val profilesLoadLimit: Int
        get() = ConditionKeys.lookup("profilesLoadLimit", this.context.settings().config().parameters, true)
            .asInt() ?: 100

    /**
     * Initial loading stays off unless the config sets "enableProfilesInitialLoad" to a boolean
     * true.
     */
    @get:JvmName("isProfilesInitialLoadEnabledValue") val isProfilesInitialLoadEnabled: Boolean
        get() = ConditionKeys.lookup("enableProfilesInitialLoad", this.context.settings().config().parameters, true)
            .asBoolean() ?: false

    /*
     * ObvaVexViewModel is Java: its isFilterVisible/isObvaVex/getClickHandler/profilesLoadLimit/
     * isProfilesInitialLoadEnabled/getSearchFilters are methods a Kotlin property can't override, so
     * the properties above keep their values under their own JVM names and these overrides hand them on.
     */
    override fun isFilterVisible(): Boolean = isFilterVisible

    override fun isObvaVex(): Boolean = isObvaVex

    override fun getClickHandler(): Function2<Any?, Any?, Any?> = clickHandler

    override fun getProfilesLoadLimit(): Int = profilesLoadLimit

    override fun isProfilesInitialLoadEnabled(): Boolean = isProfilesInitialLoadEnabled

    override fun getSearchFilters(): List<*>? = searchFilters

    val isLoading2: MutableLiveData<Boolean> = MutableLiveData(false)

    val isLoadingState: LiveData<Boolean> = isLoading2

    /** The loading flag, as the name-and-image screen observes it. */
    val loading: LiveData<Boolean> get() = isLoadingState

    /** The writable loading flag, as the save bodies set it (SaveGroupProperties, NameImageCallback case 1). */
    @JvmField val isLoading: MutableLiveData<Boolean> = isLoading2

    /** The loading flag under the name the create action raises it by before creating (ActionDispatcher); createConversationAction clears it. */
    @JvmField val creating: MutableLiveData<Boolean> = isLoading2

    val participantsState: MutableLiveData<List<Profile>> = MutableLiveData<List<Profile>>()

    @JvmField val participants: MutableLiveData<List<Profile>> = participantsState

    var searchResults: List<Profile> = emptyList()

    @get:JvmName("groupSearchFilters") val searchFilters: List<*>?

    @JvmField val groupNameState: MutableLiveData<String> = MutableLiveData<String>()

    /** Raised when the participant selection is changed (Ic.w_2 kind 3 toggles a profile and sets it). */
    @JvmField val hasChanges: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The participant selection and the group name under the names their other readers use. */
    @JvmField val selectedProfiles: MutableLiveData<List<Profile>> = participantsState

    @JvmField val selectedParticipants: MutableLiveData<List<Profile>> = participantsState

    @JvmField val groupName: MutableLiveData<String> = groupNameState

    @JvmField val nameState: MutableLiveData<String> = groupNameState

    /**
     * Created lazily, so the image source only exists once the uploader is first read.
     */
    private val imageSourceLazy = lazy(ItemCreationCallback(15, context, this))

    val uploader: ImageSource get() = imageSourceLazy.value as ImageSource

    /** The group image picker, as the name-and-image screen reads it. */
    fun mediaState(): ImageSource = uploader

    /** The group image picker, as EditGroupViewModel prefills it (getGroupImage().url). */
    fun getGroupImage(): ImageSource = uploader

    val lazyState = lazy(StateInitializer(this, 12))

    open lateinit var formState: WizardNavBarConfig

    private val headerState: MutableLiveData<WizardNavBarConfig> = MutableLiveData<WizardNavBarConfig>()

    val header: LiveData<WizardNavBarConfig> = headerState

    val pendingEvents: DispatchOnceLiveData = DispatchOnceLiveData()

    /*
     * The wizard bar and the create flag under the names the new-group properties screen reads them by
     * (NewGroupConversationPropertiesFragment): the bar it shows is the published header (load publishes
     * formState there); its default is this flow's formState, which it copies with its own title and actions.
     */

    /** The published wizard bar, which the properties screen replaces with its own copy on resume. */
    val mutableNavBarConfig: MutableLiveData<WizardNavBarConfig> get() = headerState

    /** The published wizard bar, as the properties screen composes it. */
    val navBarConfig: LiveData<WizardNavBarConfig> get() = header

    /** The flow's own bar (formState), the one the properties screen copies. */
    fun defaultNavBarConfig(): WizardNavBarConfig = formState

    /** Whether the group may be created (ComponentFactory kind 12: a name and participants), built lazily. */
    val createEnabled: Lazy<Any?> get() = lazyState

    /** The selected participants the properties screen lists (none while the selection is unset). */
    val participantItems: List<Profile> get() = participantsState.value ?: emptyList()

    /**
     * formState and searchFilters are vals without initialisers and must each be assigned exactly
     * once here.
     */
    init {
        val s = context.strings().getString(StringKey.MESSAGING_ADD_PARTICIPANTS_TITLE)
        val baseNavBarStyle = BaseNavBarStyle(context)
        val i = this.participantsState
        this.formState = WizardNavBarConfig(
            nextEnabled = i.map(CellBindingLambda(19)),
            onNext = ItemFactory(this, context, map, 1),
            onBack = CellBindingLambda(20),
            title = s,
            showProgress = false,
            style = baseNavBarStyle
        )
        // Preselected profiles come first, followed by the base class's filters
        val l = context.settings().config().preselectedProfiles.value as List<Profile>?
        this.searchFilters = if (l != null) l + (super.searchFilters ?: emptyList()) else super.searchFilters
    }

    final override fun load() {
        // Publishing the header on each load makes observers get the form config again when the
        // screen reloads.
        FlowUtils.setValue(this.headerState, this.formState)
        this.context.getScreen().refresh()
    }

    final override fun createProfileItem(profile: Profile): Provider? {
        return ProfileNode(profile, this.context).create(
            this.createStyle(),
            ItemCreationCallback(16, this, profile),
            this.clickHandler
        )
    }

    /** A participant's list row (ProfileCell), as the selected-participants list renders it (ConversationListItemContent). */
    fun profileItem(profile: Profile): ui.profilecell.ProfileCell = createProfileItem(profile) as ui.profilecell.ProfileCell

    final override fun refreshProfiles() {
        FlowUtils.setValue(
            this.context.screenState().action,
            ActivityActionHandler2(7)
        )
        super.refreshProfiles()
    }

    final override fun createStyle(): MentionConfig? {
        var map: MutableMap<String?, Any?>? = null
        val i = this.params
        // Without params the style map stays null and MentionConfig gets no overrides.
        if (i != null) {
            map = ConditionKeys.lookup("style", i, true).asType(Map::class.java, true) as MutableMap<String?, Any?>?
        }
        return MentionConfig(this.context, map)
    }


    /**
     * Matches by uid, not by object identity, so a different Profile instance for the same person
     * is still removed.
     */
    fun removeParticipant(profile: Profile) {
        val participantList = participantsState.value
        // An empty or unset list is left as it is, so observers get no update.
        if (participantList != null && participantList.isNotEmpty()) {
            val mutableList = participantList.toMutableList()
            val match = mutableList.firstOrNull { it.uid == profile.uid }
            // Only the first match is removed; with duplicate uids the others stay. Nothing is
            // published when no profile matches.
            if (match != null) {
                mutableList.remove(match)
                // Publishes a new list rather than changing the current one, so LiveData observers
                // see a change.
                FlowUtils.setValue(participantsState, mutableList)
            }
        }
    }

    suspend fun loadImageUrl(): String? {
        // Returns null when no image was picked, and the conversation is created without an
        // "image" entry.
        val uri = uploader.imageUri.value ?: return null
        val uploadRequest = UploadRequest(
            (context.component.holder.value as ApiSettings).client,
            (context.component.holder.value as ApiSettings).baseUrl
        )
        val map = coroutineScope(SpanIdentifiers(uploadRequest, uri, this, null, 3)) as Map<*, *>?

        return map?.let {
            // A missing or non-string "url" in the upload response also gives null.
            ConditionKeys.lookup("url", it, true).asType(String::class.java, true) as String?
        }
    }
}
