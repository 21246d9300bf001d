package app.reporter.edit

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.channels.ArticleCell
import app.channels.ChannelContext
import app.channels.ContextNode
import app.events.TrackedViewModel
import app.feature.ImageUploadConfig
import app.forms.view.GalleryMediaItem
import app.i18n.StringKey
import app.json.JsonCodec
import app.json.JsonList
import app.mentions.MentionMeta
import mentions.Mention as MentionRange
import app.mentions.ProfileSearchViewModel
import app.navigation.BaseNavBarStyle
import com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity
import com.renmetix.androidcore.content.reporter.EditPostViewModel.ReporterLocalDraft
import com.renmetix.androidcore.engine.database.entity.Source
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType

class EditPostViewModel(
    @JvmField val host: ContextNode,
    sourceParams: Map<String, Any>,
    val savedStateHandle: SavedStateHandle,
) : TrackedViewModel(host) {

    val postMapper: BaseNavBarStyle = BaseNavBarStyle(host, sourceParams)
    val properties = MarkDownEditorProperties(host)
    private val eventTracker: CalendarDbResultEntity = CalendarDbResultEntity(host)

    val maxNumberOfImages: Int = eventTracker.maxNumberOfImages

    val screenTitle: String = if (host is ArticleCell) {
        host.getTranslations().translate(StringKey.SOCIAL_WALL_EDIT_ARTICLE_TITLE)
    } else {
        host.getTranslations().translate(StringKey.SOCIAL_WALL_CREATE_ARTICLE_TITLE)
    }

    val editedPostContext = host as? ArticleCell

    /**
     * Null for a new post; only an edited post has an article.
     */
    val article = editedPostContext?.let { it.articleDetail.getArticle() }

    /**
     * Mention search state; for an edited post it starts with the post text and its stored mentions.
     */
    val mentionsSearchViewModel: ProfileSearchViewModel = ProfileSearchViewModel(host, viewModelScope).apply {
        // Mentions are rebuilt only when the edited article has a description to index into.
        val postArticle = article
        if (postArticle != null) {
            val descr = postArticle.descr
            if (descr != null) {
                // Only user mentions are kept; an entry whose range falls outside the text throws
                // in substring and is dropped rather than failing the whole list.
                val mentionRanges = JsonList(postArticle.valueFromMeta("mentions"))
                    .asListOf(MentionMeta::class.java)
                    .mapNotNull { meta ->
                        runCatching {
                            (meta as? UserRuidMentionMetaEntity)?.let { entity ->
                                MentionRange(
                                    descr.substring(entity.range.first(), entity.range[1]),
                                    entity,
                                )
                            }
                        }.getOrNull()
                    }
                mentions = mentionRanges.toMutableList()
                // The same value goes to both fields so the text and its state start in agreement.
                val value = TextFieldValue(buildAnnotatedText(descr))
                textFieldValue = value
                textFieldState.value = value
            }
        }
    }

    val dropdownInputState = mentionsSearchViewModel.dropdownInputState
    val annotatedTextState = mentionsSearchViewModel.defaultStyle

    private val eventTracking2 = mentionsSearchViewModel.textFlow

    /**
     * A saved draft wins over a fresh one; unreadable JSON falls back to a new draft built from
     * the article.
     */
    val versionSizeState: ReporterLocalDraft = savedStateHandle.get<String>("localDraftState")
        ?.let { value ->
            runCatching {
                JsonCodec.getDefault().adapter(ReporterLocalDraft::class.java).fromJson(value)
            }.getOrNull()
        }
        ?: createLocalDraft()

    /**
     * The current local draft of the post.
     */
    val eventTracking3 = MutableLiveData(versionSizeState)

    val localDraftState: LiveData<ReporterLocalDraft> = eventTracking3

    /** The mention search and the current draft under the names the Java callers read. */
    @JvmField val profileSearch: ProfileSearchViewModel = mentionsSearchViewModel

    @JvmField val draftState: LiveData<ReporterLocalDraft> = localDraftState

    @JvmField val shownDraft: LiveData<ReporterLocalDraft> = localDraftState

    /** The writable draft holder: DeferredAction appends picked media to it, the fragment saves its value. */
    @JvmField val draftStateFlow: MutableLiveData<ReporterLocalDraft> = eventTracking3

    /**
     * The draft that ActionDispatcher kind 18 (emptyDraft) and DeferredAction (localDraft) edit when the draft
     * holder is empty. GUESS: the draft the screen started from (the saved one, else the one built from the article).
     */
    @JvmField val emptyDraft: ReporterLocalDraft = versionSizeState
    @JvmField val localDraft: ReporterLocalDraft = versionSizeState

    /**
     * Throws if a draft carries no post fields.
     */
    val rendererSource2 = localDraftState.map { draft ->
        checkNotNull(draft?.allPostFields)
    }

    suspend fun loadSources(): List<Source> {

        // The article's channel wins; otherwise the host's channel, if it is a channel context.
        val channelId = article?.channelId
            ?: (host as? ChannelContext)?.channel?.id

        // With no channel, or when the channel query yields null, the general reporter query is
        // used.
        val sources = if (channelId != null) {
            host.getDatabase().getTransactions().loadReporterSources0(
                channelId,
                "platform_channel",
                "reporter",
            )
        } else {
            null
        } ?: host.getDatabase().getTransactions().runQuery("reporter")

        // Sources for which isWritableSource is true are removed from the selectable list.
        return sources.filter {
            !eventTracker.isWritableSource(it)
        }
    }

    fun createLocalDraft(): ReporterLocalDraft {
        val article = article
        val mediaItems: List<MediaItem> =
            article?.mediaItems?.let { items ->
                buildList<MediaItem> {
                    // Gallery items are flattened into their children, so the draft holds a flat
                    // list; other items keep their order.
                    items.forEach { item ->
                        if (item.type == MediaItemType.GALLERY) {
                            addAll((item as GalleryMediaItem).items)
                        } else {
                            add(item)
                        }
                    }
                }
            } ?: emptyList()

        // The edited post's source is kept only if it passes the same filter as loadSources;
        // otherwise the draft starts with no source.
        val source = editedPostContext?.let { it.articleDetail.getSource() }
            ?.takeIf { !eventTracker.isWritableSource(it) }

        // Text and mentions are read from the mention state, so it must be initialised first, as
        // declaration order ensures.
        return ReporterLocalDraft(
            article?.title,
            mentionsSearchViewModel.textFieldValue.text,
            article?.contentType ?: "plain",
            host.getCurrentProfile()?.fullName ?: "Anonymous",
            mediaItems,
            mentionsSearchViewModel.mentions.map { it.mention },
            source?.let { listOf(it) } ?: emptyList(),
            editedPostContext?.let { it.articleDetail.getTags() },
        )
    }

    /** The upload settings under the name the Java screen code reads (ReporterContent, ActionRunner). */
    @JvmField val sourceFilter: ImageUploadConfig = eventTracker

    /** The post text state under the name the Java content field collects (ComposeContentLambda 5). */
    @JvmField val draftFlow: LiveData<TextFieldValue> = mentionsSearchViewModel.textState

    /** The current draft, as EditPostFragment's scaffold observes it. */
    val draftStateObservable: LiveData<ReporterLocalDraft> get() = localDraftState

    /** The location (source) shown as selected; onLocationChange sets it and the draft's sources. */
    val locationState: MutableLiveData<Source?> = MutableLiveData(versionSizeState.sources.firstOrNull())

    /** The sources the location picker offers (the selectable reporter sources). */
    suspend fun getLocationSources(@Suppress("UNUSED_PARAMETER") current: Source?): List<Source> = loadSources()

    fun onLocationChange(source: Source) {
        locationState.value = source
        updateSources(listOf(source))
    }

    /**
     * The title field's change (the Java screen's updateTitle, ActionDispatcher kind 17): sets the
     * draft with the new title, or null while no draft is set.
     */
    fun onTitleChange(title: String) {
        eventTracking3.value = eventTracking3.value?.copy(title = title)
    }

    /** The post text as the content field shows it (the mention search's text state). */
    val statusState: LiveData<TextFieldValue> get() = mentionsSearchViewModel.textState

    /**
     * The content field's change: the Java screen's updateContent, whose body R8 kept in the
     * function reference it builds (ActionDispatcher kind 16), run through that same reference.
     */
    fun onStatusChange(value: TextFieldValue) {
        app.actions.ActionDispatcher(
            1, this, EditPostViewModel::class.java, "updateContent",
            "updateContent(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 16,
        ).invoke(value)
    }

    fun updateSources(sources: List<Source>) {
        // Does nothing while no draft is set; otherwise only the sources change.
        eventTracking3.value = eventTracking3.value?.copy(sources = sources)
    }

    /** Whether the content field's mention suggestions are open (the fragment's ContentSection menu). */
    val mentionsFlow: LiveData<Boolean> get() = dropdownInputState

    /**
     * Sends the current draft (the top bar's send button, enabled while a draft is set): the draft as the
     * reporter's post request (its media as their data maps, its sources by id), stored as the post's rows and
     * handed to WorkManager by ReporterPostSaver, which posts it for the edited article or as a new post.
     */
    fun postSave() {
        val draft = eventTracking3.value ?: return
        val request = com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody(
            article = com.renmetix.androidcore.engine.reporter.json.ReporterPostArticle(
                title = draft.title,
                content = draft.content,
                contentType = draft.contentType,
                author = draft.author,
                media = draft.media.map { it.data },
                mentions = draft.mentions,
            ),
            sources = draft.sources.map { it.id },
            tags = draft.tags,
        )
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { app.download.ReporterPostSaver.save(host, request) }
    }
}
