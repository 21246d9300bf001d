package app.mentions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope as ChatInputEnvironment
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import config.ConfigValue
import app.mapping.ProfileCollectionType as ContentCollectionOwnerType
import app.channels.ContextNode as AppEnvironment
import app.channels.ProfileCollectionNode as MentionConfig
import app.core2.AppServices as DataModule
import kotlinx.coroutines.Job
import app.livedata.update as updateValue
import mentions.Mention
import app.feature.MentionsFeature as MentionSearchSettings
import app.style.ThemeColorKey
import ui.ThemePalette

class ProfileSearchViewModel(
    val environment: AppEnvironment,
    val inputEnvironment: ChatInputEnvironment
) {
    private var mentionConfig: MentionConfig? = null

    private lateinit var searchResultsCollection: ProfileCollection

    @JvmField var tracking = false

    /** [tracking] under the name the Kotlin code reads it by (whether a mention is being typed). */
    var isMentioning: Boolean
        get() = tracking
        set(value) { tracking = value }

    /** The words of the text when the mention started (ActionDispatcher kind 16 compares the typed words with them). */
    @JvmField var baseWords: List<String> = emptyList()

    /**
     * The mention query typed after "@" (ActionDispatcher kind 16 posts it, MessageActions kind 3 reads it).
     * GUESS: nothing in this version runs searchProfiles from it yet.
     */
    @JvmField val query = MutableLiveData<String?>()

    val searchSettings = MentionSearchSettings(environment.engine, environment)

    private val theme by lazy { ThemePalette(environment) }

    @JvmField var current = TextFieldValue(AnnotatedString(""))

    /** [current] (the field's value as last edited) under the name the Kotlin code reads it by. */
    var textFieldValue: TextFieldValue
        get() = current
        set(value) { current = value }

    val textState = MutableLiveData(TextFieldValue(AnnotatedString("")))

    val text = textState

    /** The text state under the name ActionDispatcher kind 16 posts the edited value to. */
    @JvmField val textValue: MutableLiveData<TextFieldValue> = textState

    @JvmField var mentions: MutableList<Mention> = ArrayList()

    val isSearchingState = MutableLiveData(false)

    val isSearching = isSearchingState

    var searchJob: Job = Job()

    val suggestionsState = MutableLiveData<List<Any>>()

    var suggestions: List<Any> = emptyList()

    @JvmField var mentionStart = -1

    private val mentionsService by lazy { environment.engine.mentionsService }

    suspend fun searchProfiles(term: String?): LiveData<*>? {
        val viewModel = this
        val environment = viewModel.environment

        // Load configs
        if (viewModel.mentionConfig == null) {
            viewModel.mentionConfig = environment.engine.mentionsService.loadConfig(environment.session)
        }
        // A null config returns null here and is not cached, so the load is tried again on the
        // next call.
        val config = viewModel.mentionConfig ?: return null
        val collection = config.collection

        // Prepare search results collection & access list
        val owner = environment.currentUser
        // This holds the current user's uid, or is empty when there is no current user.
        val userIds = listOfNotNull(owner?.uid)
        // An empty or null term returns null only after the config has been loaded and cached, so
        // it still warms the config for later calls.
        if (term.isNullOrEmpty()) return null

        val profiles = if (collection.type == ContentCollectionOwnerType.PEOPLE_FINDER_2) {
            // Prepare search results collection
            if (!::searchResultsCollection.isInitialized) {
                viewModel.searchResultsCollection =
                    environment.database.profileCollectionDao.getSearchResultsCollection()
            }

            // Terms shorter than minSearchLength skip the remote search but still run the local
            // query below against whatever the results collection already holds.
            if (term.length < viewModel.searchSettings.minSearchLength) {
                viewModel.isSearchingState.updateValue(false)
            } else {
                viewModel.isSearchingState.updateValue(true)
                val repository = (environment.session.services.dataModule as DataModule).profileRepository
                val searchResults = viewModel.searchResultsCollection
                // Prepare filters
                val filtersList = environment.engine.mentionsService.buildFilters(
                    environment.engine,
                    environment.filterContext,
                    null
                )
                // When the settings have no config map, the page size falls back to 100.
                val perPage = viewModel.searchSettings.getConfigMap()?.let {
                    ConfigValue.of("profilesLoadLimit", it, true).asInt()
                } ?: 100

                repository.searchProfiles(
                    term,
                    filtersList,
                    searchResults,
                    perPage
                )
            }

            // This query covers both the configured collection and the search-results collection,
            // so remote hits merge with local profiles.
            if (environment.engine.mentionsService.isSortedByFirstName()) {
                environment.database.profileDao.searchInCollectionsByFirstName(
                    config.collection.id,
                    viewModel.searchResultsCollection.id,
                    "*$term*",
                    userIds
                )
            } else {
                environment.database.profileDao.searchInCollectionsByLastName(
                    config.collection.id,
                    viewModel.searchResultsCollection.id,
                    "*$term*",
                    userIds
                )
            }
        } else {
            // Without people-finder, the searching flag is set for any non-empty term, whatever
            // its length.
            viewModel.isSearchingState.updateValue(true)
            if (environment.engine.mentionsService.isSortedByFirstName()) {
                environment.database.profileDao.searchInCollectionByFirstName(
                    collection.id,
                    "*$term*",
                    userIds
                )
            } else {
                environment.database.profileDao.searchInCollectionByLastName(
                    collection.id,
                    "*$term*",
                    userIds
                )
            }
        }

        // The mapping runs again on every emission of the query, so mentionables follow database
        // changes.
        return profiles.map { found -> config.toMentionables(found, viewModel) }
    }

    /** buildAnnotatedText under the name ActionDispatcher kind 16 calls it by. */
    fun styled(text: String): AnnotatedString = buildAnnotatedText(text)

    fun buildAnnotatedText(text: String): AnnotatedString {
        val sb = AnnotatedString.Builder()

        sb.append(text)

        mentions.forEach {
            val mention = it.entity
            val mentionRange = mention.indices

            // The first and last index are used as start and end of the span.
            val rStart = mentionRange.first()
            val rEnd = mentionRange.last()
            // Mentions that end past the current text are left unstyled instead of failing the
            // builder.
            if (rEnd <= text.length) {
                sb.addStyle(
                    SpanStyle(color = Color(theme.colorOf(ThemeColorKey.MENTION_COLOR))),
                    rStart,
                    rEnd
                )
            }
        }

        return sb.toAnnotatedString()
    }

    /**
     * Stored mentions and text are kept; only the mention-typing state is cleared.
     */
    fun reset() {
        isSearchingState.updateValue(false)
        isMentioning = false
        mentionStart = -1
    }

    /**
     * Only mentions starting at or after editStart move. For example, a mention at [5,10] with an
     * edit at 3 and delta 2 becomes [7,12]. A mention before the edit keeps its indices.
     */
    /** shiftMentions under the name the profile-click handler calls (MessageActions kind 3). */
    fun updateMentions(editStart: Int, delta: Int) = shiftMentions(editStart, delta)

    /** The text state under the name the profile-click handler publishes the new value to (MessageActions kind 3). */
    @JvmField val valueEvents: MutableLiveData<TextFieldValue> = textState

    /** The text state under the name the edit-post view model sets the post's text into (EditPostViewModel). */
    val textFieldState: MutableLiveData<TextFieldValue> get() = textState

    /** The scope the searches run in (the edit-post view model's viewModelScope); DispatchLambda kind 6 reads it. */
    val coroutineScope: kotlinx.coroutines.CoroutineScope get() = inputEnvironment

    /**
     * The style of the suggestion cells (ProfileNode.create's style; SwitchLambda kind 9 reads it): the mentions
     * section of the configuration, as MentionSearchModel.config builds it.
     */
    @JvmField val mentionStyle: Lazy<mention.MentionConfig> =
        lazy { mention.MentionConfig(environment, searchSettings.getConfigMap()) }

    /**
     * Whether the suggestion dropdown is open (EditPostViewModel.dropdownInputState, the content field's menu).
     * GUESS: open while a mention search runs (isSearching).
     */
    val dropdownInputState: LiveData<Boolean> get() = isSearchingState

    /**
     * The post text as styled text (EditPostViewModel.annotatedTextState).
     * GUESS: the annotated string of the text state, whose mentions buildAnnotatedText styles.
     */
    val defaultStyle: LiveData<AnnotatedString> by lazy { textState.map { it.annotatedString } }

    /** The text state as the edit-post view model follows it (EditPostViewModel's textFlow). */
    val textFlow: LiveData<TextFieldValue> get() = textState

    fun shiftMentions(editStart: Int, delta: Int) {
        mentions = mentions.map { mention ->
            val entity = mention.entity
            val replacementStart = entity.indices.first()
            if (editStart <= replacementStart) {
                val newReplacements =
                    entity.indices.let {
                        var offset = replacementStart + delta
                        // Ensure non-negative offset
                        if (offset < 0) offset = 0
                        listOf(offset, maxOf(offset, it.last() + delta))
                    }

                val replacementEntity = entity.copy(
                    indices = newReplacements
                )
                mention.copy(
                    entity = replacementEntity
                )
            } else mention
        }.toMutableList()
    }
}
