/*
 * Holds the state of one conversation screen: draft text and attachment, reply target, posting
 * rights, paging setup and an input lock driven by activity detection. The constructor restores
 * draft text and a Moshi-encoded attachment from SavedStateHandle, and starts the message pager
 * unless the conversation is the draft conversation. initialize, called once the screen is
 * started, builds the top bar, checks activity-recognition permission and the saved in-vehicle
 * state, cancels the conversation's notification and launches the load and refresh tasks. Several
 * collaborators are lazy values created on first read, and onCleared unregisters the preference
 * listener only if it was created.
 */
package app.conversation

import analytics.Screen
import android.app.NotificationManager
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import app.channels.ConversationContext
import app.events.TrackedViewModel as BaseViewModel
import base.SingleLiveEvent
import base.UriUtils
import app.mapping.ChatMessage
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import app.core2.AppServices as AndroidPlatform
import android.Manifest.permission as Permissions
import dialog.DialogData
import dialog.fromKeys
import app.util.FlowUtils as LiveDataUtils
import features.MessengerFeature
import app.json.JsonCodec as JsonProvider
import app.conditions.ConditionKeys as MapValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.i18n.StringKey as LocalizationKey
import mapping.AttachmentPresenceMapper
import media.MediaItemFactory
import mediacleanup.DeleteMediaTask
import mediaid.MediaIds
import mediaitems.LocalFileMediaItem
import app.data.sync.OriginalMessageItem as MessageItem
import app.data.sync.MediaItemPager as MessagePager
import notifications.NotificationsManager as ConversationNotifier
import zb.ContextScopes as JsonParsing
import app.conversation2.ConversationToolbarConfig as ConversationStyle
import topbar.createTopBar

class ConversationViewModel(
    @JvmField val appContainer: ConversationContext,
    convoStyle: Map<*, *>?,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel(appContainer) {
    @JvmField var composerState: MessageItem? = null

    /**
     * Read by the fragment after initialize; a non-null id makes the screen scroll to that
     * message.
     */
    var pendingMessageId: Int? = null
    
    @JvmField val conversationStyle: ConversationStyle = ConversationStyle(
        appContainer,
        if (convoStyle != null) {
            // Only the nested "style" entry of the passed map reaches the toolbar config; a null
            // map gives the config null.
            MapValue.of("style", convoStyle, true).asType(Map::class.java, true) as Map<*, *>?
        } else {
            null
        }
    )
    
    /**
     * A null map, or an entry that reads as null, counts as false; initialize then runs the
     * activity checks for a standalone screen.
     */
    val inMasterDetailView: Boolean = convoStyle?.let { map ->
        MapValue.of("inMasterDetailView", map, true).asBoolean() ?: false
    } ?: false
    
    @JvmField val loadingState = MutableLiveData(false)
    
    /**
     * SeenStateUpdater formats with this pattern in UTC, so its dates end in Z rather than a
     * numeric offset.
     */
    val dateFormatPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    
    @JvmField val draftMessage = MutableLiveData(TextFieldValue(""))
    
    /**
     * Same object as draftMessage, not a copy; writes through either name reach the same LiveData.
     */
    @JvmField val draftMessageInput = draftMessage
    
    val attachment = MutableLiveData<MediaItem?>(null)
    
    @JvmField val attachmentInput = attachment

    // The message being answered and its author; the sender wraps it into the new message.
    val replyToMessage = MutableLiveData<Pair<Profile?, ChatMessage>?>(null)
    
    /**
     * Like the other lazy collaborators below, built by ViewModelLazyValue on the first read of
     * value and not before.
     */
    val notifier: Lazy<Any?> = lazy(ViewModelLazyValue(this, 0))

    /**
     * Read once at construction; postingDisabled starts as its inverse and neither follows later
     * changes.
     */
    val canPost: Boolean = appContainer.conversation.canPost
    
    /**
     * A change to either the attachment or the draft text reruns SendStateSource, so the send
     * state is recomputed from both inputs.
     */
    @JvmField val sendEnabled = MediatorLiveData(false).apply {
        addSource(attachmentInput, Observer(SendStateSource(this, this@ConversationViewModel, 0)))
        addSource(draftMessageInput, Observer(SendStateSource(this, this@ConversationViewModel, 1)))
    }
    
    @JvmField val attachmentPresence = attachmentInput.map(AttachmentPresenceMapper(17))
    
    @JvmField val uiEvents = SingleLiveEvent()
    val navigationEvents = SingleLiveEvent()
    
    @JvmField val pendingFile = MutableLiveData<Uri?>(null)
    
    @JvmField val selectedMedia = MutableLiveData<MediaItem?>(null)
    val selectedMediaInput = selectedMedia
    
    /**
     * Pages of 40 items with placeholders off; the next page is requested when fewer than 15
     * loaded items remain before the edge.
     */
    @JvmField val pagingConfig: PagingConfig = PagingConfig(
        pageSize = 40,
        prefetchDistance = 15,
        enablePlaceholders = false,
        initialLoadSize = 40,
    )
    
    /**
     * switchMap builds a new source each time the conversation LiveData emits and stops following
     * the previous one.
     */
    val conversationFlow: LiveData<Any?> = appContainer.conversationLiveData().switchMap(ConversationViewModelFunction(this, 6))
    val mediaItemPager: Lazy<Any?> = lazy(ViewModelLazyValue(this, 1))
    /** The message pager, as the paged message list (ConversationStateMapper) reads it. */
    @JvmField val conversationRepository: Lazy<Any?> = mediaItemPager
    @JvmField val messageFlow: LiveData<androidx.paging.PagedList<Any>> = appContainer.conversationLiveData().switchMap(ConversationViewModelFunction(this, 7))
    
    override fun getCurrentPage(): Screen = Screen.CONVERSATION
    
    val isEnabled = MutableLiveData(true)
    @JvmField val isEnabledInput = isEnabled
    
    val preferenceListener: Lazy<Any?> = lazy(ViewModelLazyValue(this, 2))
    @JvmField val activityState = MediatorLiveData<Any?>()
    /** The in-vehicle input lock updatePermission writes: the base view model's state, as ConversationListViewModel.updateActivityState writes it. */
    private val inputBlocked: MutableLiveData<Any?> get() = stateLiveData
    /**
     * Added as a source of activityState in init, alongside the activity updates when data
     * collection is on.
     */
    val permissionGranted = MutableLiveData(false)
    
    val fileUploader: Lazy<Any?> = lazy(ViewModelLazyValue(this, 3))
    
    val postingDisabled = MutableLiveData(!canPost)
    val postingDisabledInput = postingDisabled
    
    val postNotAllowedMessage: String = appContainer.localizer()
        .translate(LocalizationKey.MESSAGING_POST_MESSAGE_NOT_ALLOWED_MESSAGE)
    
    init {
        val initialText = savedStateHandle.get<String>("messageText")
        // Draft text is restored only when a saved string exists; otherwise the empty initial
        // value stays.
        val u = initialText?.let { TextFieldValue(it) }
        u?.let { LiveDataUtils.set(draftMessageInput, it) }
        
        val d = appContainer.conversation
        // The pager is created and loaded at construction for every conversation except the one
        // with id draft_conversation.
        if (d.id != "draft_conversation") {
            val mediaItemPager = mediaItemPager
            val mediaItemPagerValue = mediaItemPager.value as MessagePager
            mediaItemPagerValue.load()
        }
        
        val attachmentJson = savedStateHandle.get<String>("attachmentMediaItem")
        val mediaItem: MediaItem? = attachmentJson?.let {
            // A malformed saved attachment decodes to null instead of failing construction.
            try {
                JsonProvider.moshi()
                    .adapter(MediaItem::class.java)
                    .fromJson(it)
            } catch (e: Throwable) {
                null
            }
        }
        // Written only when a saved string existed, so a string that failed to decode sets the
        // attachment to null, while no saved string leaves it untouched.
        if (attachmentJson != null) {
            LiveDataUtils.set(attachmentInput, mediaItem)
        }
        
        activityState.addSource(permissionGranted, Observer(ConversationViewModelFunction(this, 0)))
        
        val dataCollectionSettings = appContainer.features().dataCollection()
        // With data collection off, activityState follows permissionGranted alone.
        if (dataCollectionSettings.isEnabled()) {
            val permissionData = appContainer.activityUpdates.value as LiveData<Any?>
            activityState.addSource(permissionData, Observer(ConversationViewModelFunction(this, 5)))
        }
    }
    
    /**
     * The isLoading guard makes the top bar, permission checks and load task run once per view
     * model, even across fragment recreation; the refresh task below sits outside the guard and
     * launches on every call.
     */
    fun initialize() {
        if (!isLoading) {
            isLoading = true

            LiveDataUtils.set(liveEvents, conversationStyle.createTopBar(inMasterDetailView = inMasterDetailView))

            // In master-detail view the activity checks and the preference listener are skipped
            // entirely.
            if (!inMasterDetailView) {
                appContainer.activityRecognition().start()
                val savedDetectedActivities = (appContainer.core().environment.platform as AndroidPlatform)
                    .preferences.sharedPreferences
                    .getString("detectedActivities", null)
                // Example: a saved map with IN_VEHICLE true passes true to updatePermission; with
                // no saved string it passes null.
                val inVehicle = if (savedDetectedActivities != null) {
                    JsonParsing.parseMap(savedDetectedActivities)
                } else {
                    null
                }
                val isSaved = inVehicle?.let { MapValue.of("IN_VEHICLE", it, true).asBoolean() }
                updatePermission(isSaved)
                
                if (uploadSettings.activityDetectionEnabled()) {
                    val context = (appContainer.core().environment.platform as AndroidPlatform).context
                    val physicalActivityPermissionStatus =
                        ContextCompat.checkSelfPermission(context, Permissions.ACTIVITY_RECOGNITION)
                    // -1 is PackageManager.PERMISSION_DENIED, so only an explicit denial shows the
                    // settings dialog.
                    val physicalActivityPermissionDenied = physicalActivityPermissionStatus == -1
                    if (physicalActivityPermissionDenied) {
                        val coordinator = appContainer.coordinator()
                        val localizer = appContainer.localizer()
                        coordinator.showDialog(
                            DialogData(
                                title = localizer.translate(LocalizationKey.PHYSICAL_ACTIVITY_TITLE),
                                message = localizer.translate(LocalizationKey.DENIED_PHYSICAL_ACTIVITY_MESSAGE),
                                primaryButtonText = localizer.translate(LocalizationKey.OPEN_APP_SETTINGS),
                                secondaryButtonText = localizer.translate(LocalizationKey.CANCEL)
                            ),
                            navAction = PermissionDialogAction(this, 0)
                        )
                    }
                }
                
                if (uploadSettings.activityDetectionEnabled()) {
                    val preferences = (appContainer.core().environment.platform as AndroidPlatform).preferences
                    // Registering forces the lazy preferenceListener into existence, which is what
                    // onCleared checks before unregistering.
                    preferences.registerOnSharedPreferenceChangeListener(
                        preferenceListener.value as SharedPreferences.OnSharedPreferenceChangeListener
                    )
                }
            }
            
            if (appContainer.conversation.id != "draft_conversation") {
                val notificationHelper = notifier.value as ConversationNotifier
                val id = appContainer.conversation.id
                // Cancels the notification whose id is the conversation id parsed as an int; a
                // non-numeric id throws NumberFormatException, which the catch absorbs so
                // initialize carries on.
                try {
                    val context = notificationHelper.context
                    val notificationManager = context.getSystemService("notification") as NotificationManager
                    val notificationId = Integer.parseInt(id)
                    notificationManager.cancel(notificationId)
                } catch (e: Throwable) {
                    // Ignore
                }
            }
            
            // Runs on the IO dispatcher but inside viewModelScope, so it is cancelled when the
            // view model is cleared.
            viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
                ConversationLoadTask(this@ConversationViewModel).run()
            }
        }
        viewModelScope.launch {
            ConversationRefreshTask(this@ConversationViewModel).run()
        }
    }
    
    override fun onCleared() {
        super.onCleared()
        // isInitialized avoids creating the listener only to unregister it when initialize never
        // registered one.
        if (preferenceListener.isInitialized()) {
            (appContainer.core().environment.platform as AndroidPlatform).preferences.sharedPreferences
                .unregisterOnSharedPreferenceChangeListener(
                    preferenceListener.value as SharedPreferences.OnSharedPreferenceChangeListener
                )
        }
    }

    /**
     * Sets the input lock from activity detection: with detection off it is false; with detection
     * on and permission missing it is true; with permission granted it follows isPermitted, null
     * counting as false. Example: detection on, permission granted, isPermitted null gives false.
     */
    fun updatePermission(isPermitted: Boolean?) {
        if (uploadSettings.activityDetectionEnabled()) {
            val context = (appContainer.core().environment.platform as AndroidPlatform).context
            if (ContextCompat.checkSelfPermission(context, Permissions.ACTIVITY_RECOGNITION) == 0) {
                LiveDataUtils.set(
                    inputBlocked,
                    isPermitted ?: false
                )
            } else {
                LiveDataUtils.set(
                    inputBlocked,
                    true
                )
            }
        } else {
            LiveDataUtils.set(
                inputBlocked,
                false
            )
        }
    }
    
    /**
     * Read from features on every access rather than cached.
     */
    val uploadSettings: MessengerFeature
        get() = appContainer.features().messenger()
    
    /**
     * Rejects files over the configured size limit with a dialog, then builds a local media item
     * for images (with width and height) or file attachments (with name and optional MIME type)
     * and sets it as the attachment. Any other type, or an image size, file name or id that cannot
     * be read, leaves the current attachment unchanged.
     */
    fun addAttachment(uploadUri: Uri, type: MediaItemType, deleteAfterUpload: Boolean) {
        uploadSettings
        val maxFileSize = MessengerFeature.fileUploadConfiguration?.maxFileSize?.toLong()
        
        val context = appContainer
        if (maxFileSize != null) {
            val fileSize = UriUtils.getFileSize(
                (context.core().environment.platform as AndroidPlatform).context,
                uploadUri
            )
            // An unknown size passes the check. Example: with a limit of 1000 bytes, a size of
            // 1500 shows the dialog and returns, while a null size carries on.
            val fileLimitExceeded = fileSize != null && fileSize > maxFileSize
            if (fileLimitExceeded) {
                context.coordinator().showDialog(
                    DialogData.fromKeys(
                        context.localizer(),
                        LocalizationKey.MESSAGING_ATTACHMENT_UPLOAD_LIMIT_EXEEDED_TITLE,
                        LocalizationKey.MESSAGING_ATTACHMENT_UPLOAD_LIMIT_EXEEDED_MESSAGE
                    )
                )
                return
            }
        }
            
        val attachedMediaItem: MediaItem? = when (type) {
            MediaItemType.IMAGE -> {
                val imageInfo = UriUtils.getImageSize(
                    (context.core().environment.platform as AndroidPlatform).context,
                    uploadUri
                )
                if (imageInfo != null) {
                    val imageData = mapOf(
                        "isLocal" to true,
                        "type" to type.value,
                        "url" to uploadUri.toString(),
                        "w" to imageInfo.first,
                        "h" to imageInfo.second,
                        "deleteMediaAfterUpload" to deleteAfterUpload,
                    )
                    MediaItemFactory.create(imageData)
                } else {
                    null
                }
            }
            
            MediaItemType.FILE_ATTACHMENT -> {
                val filename = UriUtils.getFileName(
                    (context.core().environment.platform as AndroidPlatform).context,
                    uploadUri
                )
                val fileDataName = filename
                if (fileDataName != null) {
                    val fileData = mutableMapOf(
                        "isLocal" to true,
                        "type" to type.value,
                        "url" to uploadUri.toString(),
                        "filename" to fileDataName,
                        "deleteMediaAfterUpload" to deleteAfterUpload,
                    )
                    // A failing content resolver lookup only drops the mimeType entry; the item is
                    // still built.
                    val mimeType = try {
                        val androidContext = (context.core().environment.platform as AndroidPlatform).context
                        androidContext.contentResolver.getType(uploadUri)
                    } catch (_: Throwable) {
                        null
                    }
                    mimeType?.let {
                        fileData["mimeType"] = it
                    }
                    val type = MediaItemType.FILE_ATTACHMENT
                    val modelName = MediaIds.idFor(fileData, null)
                    // With no id the item is not built and the attachment stays as it was.
                    if (modelName != null) {
                        LocalFileMediaItem(modelName, fileData, type)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            
            else -> null
        }
        
        attachedMediaItem?.let { item ->
            LiveDataUtils.set(attachment, item)
        }
    }
    
    /**
     * Clears the attachment first, then deletes the underlying file only when the item was marked
     * deleteMediaAfterUpload as it was added.
     */
    fun removeUploadedMedia(mediaItem: MediaItem) {
        LiveDataUtils.set(attachment, null)
        val mediaData = mediaItem.data
        val deleteMediaAfterUpload = MapValue.of("deleteMediaAfterUpload", mediaData, true).asBoolean() == true
        if (deleteMediaAfterUpload) {
            val uri = Uri.parse(MapValue.of("url", mediaData, true).asType(String::class.java, true) as String)
            if (uri != null) {
                val context = (appContainer.core().environment.platform as AndroidPlatform).context
                // Launched in a fresh scope outside viewModelScope, so the deletion is not
                // cancelled when the view model is cleared.
                CoroutineScope(Dispatchers.IO + Job()).launch {
                    DeleteMediaTask(context, uri).run()
                }
            }
        }
    }
}
