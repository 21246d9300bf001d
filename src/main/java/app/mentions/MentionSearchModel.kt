package app.mentions

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.Patterns
import androidx.core.text.getSpans
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.channels.ContextNode as AppContext
import app.channels.ProfileCollectionNode
import app.conditions.ConditionKeys as ConfigSection
import app.di.AppComponent
import app.feature.MentionsFeature
import app.mapping.ProfileCollectionType
import mentions.MentionMetaEntity
import app.profile.ProfileStore
import app.profiles.list.ProfileListItem
import app.livedata.update as setOrPost
import com.renmetix.androidcore.content.mentions.MentionsModel.MetaEntitySpan
import com.renmetix.androidcore.content.mentions.mentionable.ProfileMentionable
import com.renmetix.androidcore.content.mentions.mentionable.RuidProfileMentionable
import com.renmetix.androidcore.content.mentions.mentionable.UrlMentionable
import com.renmetix.androidcore.content.mentions.mentionable.UserMentionMetaEntity
import com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.Mentionable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import android.text.TextWatcher
import app.events.DispatchOnceLiveData
import app.mentions2.TokenProvider
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import mention.MentionConfig
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.map as mapLiveData
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import kotlinx.coroutines.Dispatchers

/**
 * Builds paged profile search results for mention suggestions and converts between mention spans
 * in editable text and mention meta entities.
 */
class MentionSearchModel(
    val context: AppContext,
    val coroutineScope: CoroutineScope
) {
    var obvaVexNode: ProfileCollectionNode? = null

    lateinit var searchResultsCollection: ProfileCollection

    /** The watched text, as MentionsTextWatcher (kind 0) stores it on each change. */
    @JvmField var currentText: Editable? = null

    var editable: Editable?
        get() = currentText
        set(value) { currentText = value }

    val mentionsHelper = MentionsFeature(context.getConfigMap(), context)
    val loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loading

    val profileStore = ProfileStore()

    var searchJob: Job = Job()

    val pagingSource by lazy { ProfileCollectionSearch(this) }

    val pageSize = 1

    val collection = MutableLiveData<List<Mentionable>>()

    val lazyBridge = Config(
        pageSize = 50,
        enablePlaceholders = false
    )

    /** Opens a mentioned profile from its span (MentionsModel's click); the body is ViewUpdateJobA. */
    suspend fun openProfile(target: app.channels.BasicProfileNode, view: android.view.View) {
        ViewUpdateJobA(this, target, view)()
    }

    /** Opens a linked URL from its span (MentionsModel's click); the body is ViewBindJob. */
    suspend fun openUrl(url: okhttp3.HttpUrl, view: android.view.View) {
        ViewBindJob(this, url, view)()
    }

    /**
     * Returns null only when no people finder node can be loaded; the node is cached after the
     * first successful load.
     */
    suspend fun performSearch(text: String?): LiveData<PagedList<ProfileListItem>>? {
        if (obvaVexNode == null) {
            obvaVexNode = context.getConfigMap().getProfileFinderConfig()
                .loadObvaVex(context.getContextNode())
        }
        val node = obvaVexNode ?: return null
        val collection = node.collection
        val excludeIds = listOfNotNull(context.getCurrentUser()?.uid)

        // An empty query clears any remote search results and lists the whole collection, so
        // loading is reset to false here.
        val factory = if (text.isNullOrEmpty()) {
            if (::searchResultsCollection.isInitialized) {
                context.getDatabase().profileDao().clearCollection(searchResultsCollection.id)
            }
            loading.setOrPost(false)
            if (context.getConfigMap().getProfileFinderConfig().sortByFirstName()) {
                context.getDatabase().profileDao().getProfilesSortedByFirstName(collection.id, excludeIds)
            } else {
                context.getDatabase().profileDao().getProfilesSortedByLastName(collection.id, excludeIds)
            }
        } else if (collection.type != ProfileCollectionType.PEOPLE_FINDER_2) {
            loading.setOrPost(true)
            if (context.getConfigMap().getProfileFinderConfig().sortByFirstName()) {
                context.getDatabase().profileDao()
                    .searchProfilesSortedByFirstName(collection.id, "*$text*", excludeIds)
            } else {
                context.getDatabase().profileDao()
                    .searchProfilesSortedByLastName(collection.id, "*$text*", excludeIds)
            }
        } else {
            // PEOPLE_FINDER_2 searches combine remote results stored in a separate search results
            // collection with the node's own collection.
            if (!::searchResultsCollection.isInitialized) {
                searchResultsCollection = context.getDatabase().profileCollectionDao().getSearchResultsCollection()
            }

            // Queries shorter than the minimum length skip the remote lookup
            if (text.length < mentionsHelper.minQueryLength) {
                loading.setOrPost(false)
            } else {
                val repository = (context.getContextNode().application.component as AppComponent).profileRepository
                val params = context.getConfigMap().getProfileFinderConfig()
                    .buildQueryParams(context.getConfigMap(), context.getEnvironment(), null)
                // Falls back to 100 when the mentions config is absent or has no
                // profilesLoadLimit.
                val limit = mentionsHelper.config?.let {
                    ConfigSection.get("profilesLoadLimit", it, true).asInt()
                } ?: 100
                // Remote results are written into searchResultsCollection, and the query below
                // reads that collection as well as the node's, so both sources appear in one list.
                repository.loadProfiles(text, params, searchResultsCollection, limit)
                loading.setOrPost(true)
            }

            if (context.getConfigMap().getProfileFinderConfig().sortByFirstName()) {
                context.getDatabase().profileDao().searchInCollectionsSortedByFirstName(
                    searchResultsCollection.id,
                    node.collection.id,
                    "*$text*",
                    excludeIds
                )
            } else {
                context.getDatabase().profileDao().searchInCollectionsSortedByLastName(
                    searchResultsCollection.id,
                    node.collection.id,
                    "*$text*",
                    excludeIds
                )
            }
        }

        // Each list item keeps a reference to this model; pages hold 50 items and have no
        // placeholders.
        return factory.typed().map { profile -> ProfileListItem(profile, node, this) }.toLiveData(lazyBridge)
    }

    /**
     * Returns null when no editable is attached; mention spans of any other mentionable type are
     * skipped.
     */
    fun getMentionMetaEntities(): List<MentionMetaEntity>? {
        // Copies the editable so span positions are read from one snapshot.
        val mentions = SpannableStringBuilder(editable ?: return null)
        val spans = mentions.getSpans<MentionSpan>(0, mentions.length)
        return spans.mapNotNull { span: MentionSpan ->
            val range = listOf(mentions.getSpanStart(span), mentions.getSpanEnd(span))

            // RuidProfileMentionable is checked first, so the order of these branches must be
            // kept.
            when (span.mention) {
                is RuidProfileMentionable -> UserRuidMentionMetaEntity((span.mention as RuidProfileMentionable).ruid, range)
                is ProfileMentionable -> UserMentionMetaEntity((span.mention as ProfileMentionable).uid, range)
                else -> null
            }
        }
    }

    /**
     * URL spans are always applied; mention spans only when mentions are enabled. asMetaEntity
     * chooses MetaEntitySpan over MentionSpan.
     */
    fun linkifyMentions(text: String, mentions: List<MentionMetaEntity>, asMetaEntity: Boolean): SpannableString? {
        val spannableString = SpannableString(text)

        for (mr in Patterns.WEB_URL.toRegex().findAll(text)) {
            val urlStartIndex = mr.range.first
            // Regex ranges are inclusive, and setSpan takes an exclusive end, so one is added; a
            // match over 0..4 gives the span 0 to 5.
            val urlEndIndex = mr.range.last + 1
            val urlText = mr.value

            val url = UrlMentionable(urlText)

            val urlSpan = if (asMetaEntity) {
                MetaEntitySpan(this, url, mentionSpanStyle)
            } else {
                MentionSpan(url, mentionSpanStyle)
            }

            spannableString.setSpan(
                urlSpan,
                urlStartIndex,
                urlEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (mentionsHelper.isEnabled) {
            for (mention in mentions) {
                // A mention whose range is out of bounds for the text is skipped without stopping
                // the others.
                try {
                    val mentionStartIndex = mention.range[0]
                    val mentionEndIndex = mention.range[1]
                    val mentionText = text.substring(mentionStartIndex, mentionEndIndex)

                    val mentionable = when (mention) {
                        is UserMentionMetaEntity -> ProfileMentionable(mention.uid, mentionText)
                        is UserRuidMentionMetaEntity -> RuidProfileMentionable(mention.ruid, mentionText)
                        else -> continue
                    }

                    val mentionSpan = if (asMetaEntity) {
                        MetaEntitySpan(this, mentionable, mentionSpanStyle)
                    } else {
                        MentionSpan(mentionable, mentionSpanStyle)
                    }

                    spannableString.setSpan(
                        mentionSpan,
                        mentionStartIndex,
                        mentionEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                } catch (e: Throwable) {
                }
            }

        }

        return spannableString
    }

    /**
     * The input draft an edited comment starts from (the comment menu's edit item puts it into the input): the
     * comment's text with its stored mentions and links as plain mention spans, as [linkifyMentions] builds it.
     */
    fun buildDraft(text: String, mentions: List<MentionMetaEntity>, asMetaEntity: Boolean): SpannableString? =
        linkifyMentions(text, mentions, asMetaEntity)

    val mentionSpanStyle by lazy {
        MentionSpanConfig.Builder().build()
    }

    /**
     * The watcher the comment input adds (and removes again): kind 0 keeps [currentText] up to
     * date, so the mention spans are read from the text as typed.
     */
    @JvmField
    val textWatcher: Lazy<TextWatcher> = lazy { MentionsTextWatcher(this, 0) }

    /** The mentionable picked from the suggestions; the comments screen inserts it into the input once. */
    @JvmField
    val selectedMention = DispatchOnceLiveData()

    /** The span style of the mentions and links put into the input. */
    fun getSpanConfig(): MentionSpanConfig = mentionSpanStyle

    /** The mention entities of the current text in a list the comment calls can store, or null without text. */
    fun getMentionEntities(): ArrayList<MentionMetaEntity>? = getMentionMetaEntities()?.let { ArrayList(it) }

    /** The entities a posted or edited comment carries. */
    val mentions: ArrayList<MentionMetaEntity>?
        get() = getMentionEntities()

    /** Implicit queries start after this many word characters; the one-character value the model keeps as pageSize. */
    val tokenThreshold: Int
        get() = pageSize

    /**
     * The input's tokenizer: "@" starts a mention, words break at a space, a period or a line
     * separator, and up to four words make one query.
     */
    @JvmField
    val tokenizer: Lazy<TokenProvider> = lazy {
        val lineSeparator = System.getProperty("line.separator") ?: "\n"
        TokenProvider(
            WordTokenizerConfig.Builder()
                .setThreshold(tokenThreshold)
                .setMaxNumKeywords(4)
                .setExplicitChars("@")
                .setLineSeparator(lineSeparator)
                .setWordBreakChars(" ." + lineSeparator)
                .build()
        )
    }

    /** The style of the suggestion list, from the mentions section of the configuration. */
    @JvmField
    val config: Lazy<MentionConfig> = lazy { MentionConfig(context, mentionsHelper.getConfigMap()) }

    /**
     * A tapped suggestion (ProfileListItem): its profile becomes the mention the input inserts,
     * by ruid, shown under the profile's display name.
     */
    fun itemClickHandler(view: android.view.View, context: AppContext) {
        val node = context as app.channels.ProfileNode
        selectedMention.setValue(RuidProfileMentionable(node.profile.ruid, node.title))
        // The pick ends the query, so the suggestions close.
        searchState.setOrPost(null)
    }

    /** The query the input's tokenizer last reported, or null when none is open. */
    @JvmField
    val searchState = MutableLiveData<QueryToken?>()

    /** Takes the input's queries: each one becomes [searchState], answered in one bucket of profiles. */
    @JvmField
    val queryReceiver: Lazy<QueryTokenReceiver> = lazy {
        QueryTokenReceiver { queryToken ->
            searchState.setOrPost(queryToken)
            listOf("profiles")
        }
    }

    /**
     * The suggestion rows for the current query: a new query cancels the running search and
     * starts [performSearch] with its keywords on the IO dispatcher.
     */
    @JvmField
    val suggestions: Lazy<LiveData<PagedList<ProfileListItem>>> = lazy {
        searchState.distinctUntilChanged().switchMap { query ->
            searchJob.cancel(null)
            searchJob = Job()
            liveData(coroutineScope.coroutineContext + Dispatchers.IO + searchJob) {
                performSearch(query?.keywords)?.let { emitSource(it) }
            }
        }
    }

    /** The suggestions show while an "@" query is open. */
    @JvmField
    val suggestionsVisible: LiveData<Boolean> =
        searchState.mapLiveData { it != null && it.isExplicit }

    /** [config] under the name the suggestion grid's binding (SectionBinding) reads it. */
    @JvmField
    val style: Lazy<MentionConfig> = config

    /** [config] under the name the suggestion rows' builder (ActionDispatcher) reads it. */
    @JvmField
    val profilesLazy: Lazy<MentionConfig> = config

    /** [suggestions] under the name the suggestion grid's binding (SectionBinding) reads it. */
    @JvmField
    val cellsState: Lazy<LiveData<PagedList<ProfileListItem>>> = suggestions
}
