/*
 * Builds one chat row of a conversation list and draws it with Compose. renderContent picks a
 * layout for the message: a centred notice for system messages, a right-aligned bubble for the
 * current user's own messages, or a left-aligned row with an avatar for everyone else. Values read
 * once from the ChatMessage at construction feed the render methods: the attachments, the
 * replied-to message and its attachments, and the URL-only flag. LiveData fields carry state that
 * can change after binding: the selected message id shared with the conversation and the
 * WorkManager status of a pending upload. Media clicks either open the viewer through
 * ContentNavigator or start a download, and isSameAs and isContentSame serve the list's diffing.
 */
package app.data.sync

import com.renmetix.androidcore.R
import android.net.Uri
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ScheduleSend
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.actions.MessageActions
import app.avatar.Avatar
import app.config.UrlPolicy
import app.conversation.ConversationContext
import app.events.MediaUtils as Downloads
import app.events.MediaUtils
import app.forms.view.FileLinkMediaItem
import app.forms.view.ImageMediaItem
import app.i18n.StringKey
import app.icons.AppIcon
import app.ui.compose.IconImage
import app.conditions.ConditionKeys as JsonPath
import app.json.JsonCodec as MoshiProvider
import app.livedata.update as updateValue
import app.mapping.ChatMessage
import app.mapping.MessageType
import app.navigation2.ContentNavigator
import app.profile.ProfileKind
import app.style.IconType
import app.style.LocalRowStyle
import app.style.RowStyle
import app.style.ThemeColorKey as StyleProperty
import app.ui.container.ItemContainer
import app.ui.container.bordered
import app.ui.support.BaseItem
import app.util.parseJsonMap
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import com.squareup.moshi.Types
import java.text.DateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * viewModelSelectedMessage is written by this row (onBind, onReplyClick) and read through a
 * per-row mapping. When the same LiveData is handed to several rows, selecting one row therefore
 * deselects whichever row held the id before.
 */
class OriginalMessageItem(
    @JvmField val message: ChatMessage,
    @JvmField val sender: Profile?,
    @JvmField val conversationContext: ConversationContext,
    @JvmField val actions: MessageActions,
    private val viewModelSelectedMessage: MutableLiveData<String?>
) : BaseItem(conversationContext, null, 0) {
    /**
     * The layout resource that getLayoutId returns for every row of this class, whatever the
     * message type; the visible content comes from renderContent, not from this layout.
     */
    private val viewTypeId: Int = R.layout.compose_view_layout

    /**
     * Only read by isSelectable, so every row of this class reports itself selectable.
     */
    private val hasStableIds: Boolean = true
    /**
     * Compared against the current user's uid. When getCurrentUser() returns null, the comparison
     * is with null, so the row counts as someone else's unless fromId is null as well.
     */
    @JvmField val isFromCurrentUser: Boolean = message.fromId == conversationContext.getCurrentUser()?.uid
    // Set by the paged list's mapper (MessageListMapper) from the message before: nameVisibleState (same sender hides the
    // name), loadingState and errorState, and expandedState, which it sets when the calendar day changes between the two
    // (GUESS: the mapper's expandedState3; the one flag here nothing else sets).
    @JvmField val expandedState: MutableLiveData<Boolean> = MutableLiveData(true)
    @JvmField val loadingState: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Read by both bubble layouts: the sender's name is drawn only when this holds true and
     * showBio is set. A null value counts as hidden.
     */
    @JvmField val nameVisibleState: MutableLiveData<Boolean> = MutableLiveData(true)
    @JvmField val errorState: MutableLiveData<Boolean> = MutableLiveData(true)

    // Whether this message is the one currently selected in the conversation.
    private val uploadStateHolder: Lazy<LiveData<Boolean>> = lazy { viewModelSelectedMessage.map { it == message.id } }
    /**
     * Follows WorkManager's live WorkInfo for the message's workUUID when one is set. Without one
     * it is a fixed null, so renderMessageBubble shows no status icon, reserves no extra height
     * and draws the bubble fully opaque.
     */
    @JvmField val statusState: LiveData<WorkInfo?> = message.workUUID?.let {
        WorkManager.getInstance(conversationContext.getEngine().core.appHolder.context).getWorkInfoByIdLiveData(it)
    } ?: MutableLiveData(null)
    private val lazyFlag: Lazy<Boolean> = lazy { true }

    /** The conversation's selected message id, which the row's gesture listener sets and clears. */
    @JvmField val selectedMessageId: MutableLiveData<String?> = viewModelSelectedMessage
    /**
     * Emits the raw message text once on the IO dispatcher. renderSystemMessage observes it, so a
     * system row draws nothing before that first emission and nothing at all when message.message
     * is null.
     */
    @JvmField val translationJob: LiveData<String?> = liveData(Dispatchers.IO) {
        emit(message.message)
    }
    private val attachments: List<Map<String, Any>>? = message.attachmentsList
    /**
     * The first attachment whose type is "img" and whose isLocal flag is true; getPreviewUri reads
     * its "url". This is a different match from findImageAttachment, which looks for type "image".
     */
    private val imageAttachment: Map<String, Any>? = attachments?.find {
        JsonPath.resolve("type", it, true).getAs(String::class.java, true) == "img" &&
            JsonPath.resolve("isLocal", it, true).asBoolean() == true
    }
    /**
     * True when the whole text matches UrlPolicy.regex and the message has neither a local "img"
     * preview nor an "image" attachment with data.url. Such rows get a transparent bubble and the
     * emoji text style. This initializer calls getPreviewUri and getImageUrl, so attachments and
     * imageAttachment must stay declared above it; declared below, they would still be null when
     * it runs.
     */
    private val isUrlOnly: Boolean = message.message?.let { UrlPolicy.regex.matches(it) } == true &&
        getPreviewUri() == null && getImageUrl() == null
    private val lazyIconState: Lazy<Any> = lazy { Any() }
    private val lazyTextState: Lazy<Any> = lazy { Any() }
    private val lazyTimeState: Lazy<Any> = lazy { Any() }
    private val lazyStatusState: Lazy<Any> = lazy { Any() }
    @Suppress("UNCHECKED_CAST")
    private val replyToMessage: Map<String, Any>? = message.metaJson?.let {
        JsonPath.resolve("replyToMessage", it, true).getAs(Map::class.java, false) as Map<String, Any>?
    }
    /**
     * The replied-to text, drawn last in the reply bubble when it is not blank.
     */
    private val replyText: String? = replyToMessage?.let {
        JsonPath.resolve("message", it, true).getAs(String::class.java, true) as String?
    }
    private val attachmentsJob: LiveData<String?> = liveData(Dispatchers.IO) {
        emit(null)
    }
    private val lazyReplyState: Lazy<Any> = lazy { Any() }
    private val replyIcon: IconType = IconType.DROP_RIGHT_ARROW
    /**
     * Chevron angle in degrees: 90 while collapsed and -90 after onExpandClick expands.
     * chevronAngle is the same LiveData object, so writes through either name are seen by both.
     */
    private val chevronRotation: MutableLiveData<Float> = MutableLiveData(90f)
    private val chevronAngle: MutableLiveData<Float> = chevronRotation
    private val isExpandedState: MutableLiveData<Boolean> = MutableLiveData(false)
    private val expandStep: Int = 1
    private val expandCounter: MutableLiveData<Int> = MutableLiveData(1)
    private val isDetailsOpen: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * True only when availability display is enabled and the sender's status is not the AVAILABLE
     * instance (compared by reference). With a null sender the status is null, which is not
     * AVAILABLE, so the hint shows whenever the feature is on.
     */
    private val showAvailabilityHint: Boolean = getConfig().getAvailability().isEnabled() &&
        sender?.availabilityStatus !== ProfileKind.AVAILABLE

    // The replied-to attachments are stored either as a JSON string or as a nested list.
    @Suppress("UNCHECKED_CAST")
    private val replyAttachments: List<Map<String, Any>>? = run {
        val reply = replyToMessage
        if (reply != null) {
            val raw = JsonPath.resolve("attachments", reply, true).getAs(String::class.java, true) as String?
            if (raw != null) {
                // A string holding a JSON array of objects, such as [{"type":"image"}], becomes a
                // list of maps here.
                val parsed = try {
                    MoshiProvider.get()
                        .adapter<List<Map<String, Any>>>(Types.newParameterizedType(List::class.java, JsonPath.mapType))
                        .fromJson(raw)
                } catch (e: Throwable) {
                    // A string holding a single JSON object makes the list adapter throw. It is
                    // then parsed on its own and wrapped, so {"type":"image"} yields a one-element
                    // list.
                    parseJsonMap(raw)?.let { listOf(it) }
                }
                // A null result, from a JSON null or a failed fallback parse, does not return here
                // but falls through to the direct list lookup below.
                if (parsed != null) {
                    return@run parsed
                }
            }
        }
        // Reached when there is no reply, when "attachments" is not a string, or when string
        // parsing gave null; the key is then read directly as a list of maps.
        replyToMessage?.let { JsonPath.resolve("attachments", it, true).asListOf(Map::class.java) as List<Map<String, Any>>? }
    }
    /**
     * Media items for the reply bubble, built once per row. An empty list becomes null, so
     * renderReplyBubble skips its loop.
     */
    private val attachmentMediaItems: ArrayList<MediaItem>? = replyAttachments
        ?.takeIf { it.isNotEmpty() }
        ?.let { ChatMessage.parseMediaItems(it) }
    private val onContentClick: (View) -> Unit = { view -> onImageClick(view) }
    private val onTapHandler: (View) -> Unit = { view -> onExpandClick(view) }
    /**
     * Each of these content descriptions prefers the localizer's entry and falls back to the
     * bundled string resource when lookup returns null.
     */
    private val originalMessageDescription: String = itemContext.getLocalizer().lookup("contentDescriptions.originalMessageView")
        ?: itemContext.getEngine().core.appHolder.context.getString(R.string.cd_original_message_view)
    private val mediaDescription: String = itemContext.getLocalizer().lookup("contentDescriptions.originalMessageMedia")
        ?: itemContext.getEngine().core.appHolder.context.getString(R.string.cd_original_message_media)
    private val expandDescription: String = itemContext.getLocalizer().lookup("contentDescriptions.expandButton")
        ?: itemContext.getEngine().core.appHolder.context.getString(R.string.content_description_expand_button)
    private val attachedMediaDescription: String = itemContext.getLocalizer().lookup("contentDescriptions.attachedMedia")
        ?: itemContext.getEngine().core.appHolder.context.getString(R.string.cd_attached_media)

    /**
     * Draws one image at its own aspect ratio within the width the caller gives: full width in the
     * main bubble, half width in the reply bubble. Glide rounds the corners. The ratio is width
     * divided by height, so a 1200x800 image gives 1.5 and its box is 1.5 times as wide as tall.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun renderImageAttachment(
        imageAttachment: ImageMediaItem,
        modifier: Modifier,
        onImageClick: ((ImageMediaItem) -> Unit)?
    ) {
        // Glide's RoundedCorners takes pixels, so the 4dp radius is converted with the current
        // density; at density 2.5 that is 10 px.
        val cornerRadius = with(LocalDensity.current) { 4.dp.toPx() }.toInt()
        val ratio = (imageAttachment.width.toDouble() / imageAttachment.height).toFloat()
        // The click modifier is added only when a handler is passed, so images without one get no
        // ripple and no click semantics.
        var clickModifier: Modifier = Modifier
        if (onImageClick != null) {
            clickModifier = clickModifier.clickable { onImageClick(imageAttachment) }
        }
        Box(
            modifier = modifier.then(clickModifier).aspectRatio(ratio)
        ) {
            GlideImage(
                model = imageAttachment.url,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Fit,
                requestBuilderTransform = { it.transform(RoundedCorners(cornerRadius)) }
            )
        }
    }

    /**
     * Draws a title centred over a horizontal divider. The text's own background, in the row
     * background colour, covers the divider behind it, so the line appears broken around the
     * title.
     */
    @Composable
    fun renderSectionTitle(title: String, modifier: Modifier = Modifier) {
        val style = LocalRowStyle.current as MessageRowStyle
        Box(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Divider(color = Color(style.getColor(StyleProperty.SEPARATOR_COLOR)))
            Text(
                text = title,
                modifier = Modifier
                    .background(Color(style.getColor(StyleProperty.BACKGROUND_COLOR)))
                    .padding(horizontal = 8.dp),
                style = style.getTimeStyle().toTextStyle()
            )
        }
    }

    /**
     * Layout for messages from others: the avatar on the left, then a column holding the optional
     * name and a row that pairs the secondary-coloured bubble with a side column for the replies
     * button and the time.
     */
    @Composable
    fun renderSenderRow(showBio: Boolean, modifier: Modifier) {
        val style = LocalRowStyle.current as MessageRowStyle
        val view = LocalView.current
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.Bottom
        ) {
            if (showBio) {
                // The avatar reacts to taps both through the clickable modifier and through the
                // click callback passed as the last argument.
                Avatar(
                    sender?.picture,
                    showAvailabilityHint,
                    Modifier.clickable { onAvatarClick(view) },
                    style.getAvatarStyle(),
                    24.dp,
                    8.dp,
                    { onAvatarClick(view) }
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {
                if (showBio && nameVisibleState.observeAsState().value == true) {
                    sender?.fullName?.let { Text(text = it, style = style.getNameStyle().toTextStyle()) }
                }
                // height(IntrinsicSize.Min) makes the row as tall as its tallest child. That lets
                // the side Box's fillMaxHeight pin the replies button to the top and the time to
                // the bottom of the bubble.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    val bubbleColor = if (isUrlOnly) {
                        Color.Transparent
                    } else {
                        Color(style.getColor(StyleProperty.MESSAGE_SECONDARY_BUBBLE_BACKGROUND_COLOR))
                    }
                    // weight(1f, fill = false) lets the bubble take at most the width left after
                    // the side column, and less when its content is narrower.
                    renderBubbleContent(
                        false,
                        Modifier.weight(1f, fill = false).background(bubbleColor, RoundedCornerShape(4.dp))
                    )
                    // True only while the shared selected id equals this message's id; a change of
                    // selection recomposes this row.
                    val isSelected by getUploadStateHolder().observeAsState()
                    Box(modifier = Modifier.fillMaxHeight()) {
                        if (isSelected == true) {
                            Row(
                                modifier = Modifier
                                    .clickable { onReplyClick(view) }
                                    .align(Alignment.TopStart)
                                    .padding(start = 8.dp, top = 16.dp, bottom = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                AppIcon(IconType.REPLY, null, Modifier.size(16.dp), Color(style.replyIconColor))
                                Text(text = getRepliesButtonLabel(), style = style.getLabelStyle().toTextStyle())
                            }
                        }
                        // No label is drawn when getFormattedTime returns null, that is, when the
                        // message has no cdate.
                        getFormattedTime()?.let {
                            Text(
                                text = it,
                                modifier = Modifier.align(Alignment.BottomStart).padding(start = 8.dp),
                                style = style.getTimeStyle().toTextStyle()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills a bubble in order: the reply preview if there is one, then each attachment, then the
     * selectable text. showBio chooses the own-message colours and end alignment, so
     * renderMessageBubble passes true and renderSenderRow passes false.
     */
    @Composable
    fun renderBubbleContent(showBio: Boolean, modifier: Modifier) {
        val style = LocalRowStyle.current as MessageRowStyle
        val view = LocalView.current
        val textStyle = if (isUrlOnly) {
            style.getEmojiStyle().toTextStyle()
        } else if (showBio) {
            style.getTextStyle(StyleProperty.BODY_FONT, StyleProperty.MESSAGE_PRIMARY_BUBBLE_TEXT_COLOR).toTextStyle()
        } else {
            style.getTextStyle(StyleProperty.BODY_FONT, StyleProperty.MESSAGE_SECONDARY_BUBBLE_TEXT_COLOR).toTextStyle()
        }
        Column(
            modifier = modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = if (showBio) Alignment.End else Alignment.Start
        ) {
            if (replyToMessage != null) {
                renderReplyBubble(showBio)
            }
            // Only IMAGE and FILE_ATTACHMENT items are drawn and other types are skipped. Items of
            // those types must be ImageMediaItem and FileLinkMediaItem respectively, or the casts
            // throw.
            val mediaItemList = message.attachmentsMediaItemList
                ?.takeIf { it.isNotEmpty() }
            mediaItemList?.forEach { mediaItem ->
                when (mediaItem.type) {
                    MediaItemType.IMAGE -> {
                        renderImageAttachment(
                            imageAttachment = mediaItem as ImageMediaItem,
                            modifier = Modifier.fillMaxWidth(),
                            onImageClick = { onMediaItemClick(it, view) }
                        )
                    }
                    MediaItemType.FILE_ATTACHMENT -> {
                        renderFileAttachment(
                            fileAttachment = mediaItem as FileLinkMediaItem,
                            modifier = Modifier.fillMaxWidth()
                                .background(Color.Black.copy(alpha = 0.2f), RoundedCornerShape(4.dp)),
                            textStyle = textStyle,
                            onFileClick = { onMediaItemClick(it, view) }
                        )
                    }
                    else -> Unit
                }
            }
            // Null or blank text adds no text node, so a message with only attachments shows just
            // its media. Selection handles use the theme's primary colour, and the highlight uses
            // the same colour at 40% alpha.
            message.message?.takeIf { !it.isBlank() }?.let { text ->
                val selectionColors = TextSelectionColors(
                    handleColor = MaterialTheme.colors.primary,
                    backgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.4f)
                )
                CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
                    SelectionContainer {
                        Text(text = text, style = textStyle)
                    }
                }
            }
        }
    }

    /**
     * The outer box's accent colour shows only as a 4dp strip on the left, because the inner
     * column is padded 4dp at the start and painted with its own background. Own messages use the
     * primary text colour as the accent over the primary bubble background plus a 20% black layer.
     * Other messages use the primary bubble background as the accent over the text background
     * colour.
     */
    @Composable
    fun renderReplyBubble(showBio: Boolean, modifier: Modifier = Modifier) {
        val view = LocalView.current
        val style = LocalRowStyle.current as MessageRowStyle
        val accentColor = Color(
            if (showBio) {
                style.getTextStyle(StyleProperty.BODY_FONT, StyleProperty.MESSAGE_PRIMARY_BUBBLE_TEXT_COLOR).color
            } else {
                style.getColor(StyleProperty.MESSAGE_PRIMARY_BUBBLE_BACKGROUND_COLOR)
            }
        )
        val backgroundColor = Color(
            if (showBio) {
                style.getColor(StyleProperty.MESSAGE_PRIMARY_BUBBLE_BACKGROUND_COLOR)
            } else {
                style.getColor(StyleProperty.TEXT_BACKGROUND_COLOR)
            }
        )
        val textStyle = if (isUrlOnly) {
            style.getEmojiStyle().toTextStyle()
        } else if (showBio) {
            style.getTextStyle(StyleProperty.BODY_FONT, StyleProperty.MESSAGE_PRIMARY_BUBBLE_TEXT_COLOR).toTextStyle()
        } else {
            style.getTextStyle(StyleProperty.BODY_FONT, StyleProperty.MESSAGE_SECONDARY_BUBBLE_TEXT_COLOR).toTextStyle()
        }
        val replyHeader by attachmentsJob.observeAsState()
        Box(modifier = modifier.background(accentColor, RoundedCornerShape(4.dp))) {
            Column(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(backgroundColor, RoundedCornerShape(4.dp))
                    .then(
                        if (showBio) {
                            Modifier.background(Color.Black.copy(alpha = 0.2f), RoundedCornerShape(4.dp))
                        } else {
                            Modifier
                        }
                    )
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The header is upper-cased and drawn in the label style, but with the body text's
                // colour.
                replyHeader?.let { replyTextValue ->
                    Text(
                        text = replyTextValue.uppercase(),
                        style = style.getLabelStyle().toTextStyle().copy(color = textStyle.color)
                    )
                }
                // Reply images are capped at half the bubble width, while files take the full
                // width. Clicks go through the same onMediaItemClick as the main attachments.
                attachmentMediaItems?.takeIf { it.isNotEmpty() }?.forEach { attachment ->
                    when (attachment.type) {
                        MediaItemType.IMAGE -> {
                            renderImageAttachment(
                                imageAttachment = attachment as ImageMediaItem,
                                modifier = Modifier.fillMaxWidth(0.5f),
                                onImageClick = { onMediaItemClick(it, view) }
                            )
                        }
                        MediaItemType.FILE_ATTACHMENT -> {
                            renderFileAttachment(
                                fileAttachment = attachment as FileLinkMediaItem,
                                modifier = Modifier.fillMaxWidth()
                                    .background(Color.Black.copy(alpha = 0.2f), RoundedCornerShape(4.dp)),
                                textStyle = textStyle,
                                onFileClick = { onMediaItemClick(it, view) }
                            )
                        }
                        else -> Unit
                    }
                }
                replyText?.takeIf { !it.isBlank() }?.let { textValue ->
                    Text(text = textValue, style = textStyle)
                }
            }
        }
    }

    /**
     * Layout for the current user's messages, mirroring renderSenderRow: the side column comes
     * before the bubble, and the avatar comes last on the right. The upload WorkInfo is observed
     * here to reserve height for the status indicator and to fade the bubble until the upload
     * succeeds.
     */
    @Composable
    fun renderMessageBubble(showBio: Boolean, modifier: Modifier) {
        val style = LocalRowStyle.current as MessageRowStyle
        val view = LocalView.current
        val isSelected by getUploadStateHolder().observeAsState()
        val workInfo by statusState.observeAsState()
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.Bottom
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                horizontalAlignment = Alignment.End
            ) {
                if (showBio && nameVisibleState.observeAsState().value == true) {
                    sender?.fullName?.let { Text(text = it, style = style.getNameStyle().toTextStyle()) }
                }
                // Leave room for the upload indicator while the post is not delivered yet.
                val minHeight = if (workInfo != null && workInfo?.state != WorkInfo.State.SUCCEEDED) {
                    56.dp
                } else {
                    Dp.Unspecified
                }
                Row(
                    modifier = Modifier.defaultMinSize(minHeight = minHeight).height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Box(modifier = Modifier.fillMaxHeight()) {
                        if (isSelected == true) {
                            Row(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .clickable { onReplyClick(view) }
                                    .padding(top = 16.dp, end = 8.dp, bottom = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                AppIcon(IconType.REPLY, null, Modifier.size(16.dp), Color(style.replyIconColor))
                                Text(text = getRepliesButtonLabel(), style = style.getLabelStyle().toTextStyle())
                            }
                        }
                        // The upload indicator and the replies button are both aligned to the top
                        // end of the side column; the time sits at the bottom end.
                        workInfo?.let {
                            renderUploadStatus(it, Modifier.align(Alignment.TopEnd).padding(end = 8.dp))
                        }
                        getFormattedTime()?.let {
                            Text(
                                text = it,
                                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 8.dp),
                                style = style.getTimeStyle().toTextStyle()
                            )
                        }
                    }
                    // Any work state other than SUCCEEDED, including FAILED and CANCELLED, draws
                    // the bubble at ContentAlpha.disabled. With no work info the bubble is opaque.
                    val currentState = statusState.value?.state
                    val bubbleAlpha = if (currentState != null && currentState != WorkInfo.State.SUCCEEDED) {
                        ContentAlpha.disabled
                    } else {
                        1f
                    }
                    val bubbleColor = if (isUrlOnly) {
                        Color.Transparent
                    } else {
                        Color(style.getColor(StyleProperty.MESSAGE_PRIMARY_BUBBLE_BACKGROUND_COLOR))
                    }
                    renderBubbleContent(
                        true,
                        Modifier.alpha(bubbleAlpha)
                            .weight(1f, fill = false)
                            .background(bubbleColor, RoundedCornerShape(4.dp))
                    )
                }
            }
            // The avatar here receives only the click callback; its modifier carries no clickable,
            // unlike in renderSenderRow.
            if (showBio) {
                Avatar(
                    sender?.picture,
                    showAvailabilityHint,
                    Modifier,
                    style.getAvatarStyle(),
                    24.dp,
                    8.dp,
                    { onAvatarClick(view) }
                )
            }
        }
    }

    /**
     * The cast expects the row style to be the SystemMessageRowStyle that createState builds for
     * SYSTEM messages, which are the only messages renderContent sends here.
     */
    @Composable
    fun renderSystemMessage(modifier: Modifier = Modifier) {
        val style = LocalRowStyle.current as SystemMessageRowStyle
        val systemText by translationJob.observeAsState()
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            systemText?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(horizontal = 32.dp, vertical = 8.dp)
                        .background(
                            Color(style.getColor(StyleProperty.SYSTEM_MESSAGE_BACKGROUND_COLOR)),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(8.dp),
                    textAlign = TextAlign.Center,
                    style = style.getSystemTextStyle().toTextStyle()
                )
            }
        }
    }

    /**
     * Maps the work state to an indicator: ENQUEUED shows a schedule-send icon, RUNNING a spinner,
     * and FAILED a close button that cancels the work by its id. Every other state, including
     * SUCCEEDED, BLOCKED and CANCELLED, draws nothing.
     */
    @Composable
    fun renderUploadStatus(stateHolder: WorkInfo, modifier: Modifier) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            when (stateHolder.state) {
                WorkInfo.State.ENQUEUED -> {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ScheduleSend,
                        contentDescription = "post enqueued",
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colors.secondary
                    )
                }
                WorkInfo.State.RUNNING -> {
                    // Progress is read from the "UPLOAD_PROGRESS" key as a percentage and scaled
                    // by 100, so 45 becomes 0.45. A missing key or 0 gives null, and an
                    // indeterminate spinner is shown until the first positive value arrives.
                    val progress = (stateHolder.progress.getInt("UPLOAD_PROGRESS", 0) / 100f).takeIf { it > 0f }
                    if (progress != null) {
                        CircularProgressIndicator(
                            progress = progress,
                            modifier = Modifier.size(24.dp),
                            color = MaterialTheme.colors.secondary
                        )
                    } else {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = MaterialTheme.colors.secondary
                        )
                    }
                }
                WorkInfo.State.FAILED -> {
                    IconButton(onClick = {
                        WorkManager.getInstance(conversationContext.getEngine().core.appHolder.context)
                            .cancelWorkById(stateHolder.id)
                    }) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * URL of the first attachment typed "image", read from its nested "data.url" path. Returns
     * null when there is no such attachment or the path is missing.
     */
    fun getImageUrl(): String? = findImageAttachment()?.let {
        JsonPath.resolve("data.url", it, true).getAs(String::class.java, true) as String?
    }

    /**
     * Parses the top-level "url" of the local "img" attachment into a Uri. Returns null when there
     * is no such attachment or no url.
     */
    fun getPreviewUri(): Uri? = imageAttachment
        ?.let { JsonPath.resolve("url", it, true).getAs(String::class.java, true) as String? }
        ?.let { Uri.parse(it) }

    fun findImageAttachment(): Map<String, Any>? = attachments?.find {
        JsonPath.resolve("type", it, true).getAs(String::class.java, true) == "image"
    }

    /**
     * Same lookup as getImageUrl, but over the replied-to message's attachments.
     */
    fun getReplyImageUrl(): String? = replyAttachments
        ?.find { JsonPath.resolve("type", it, true).getAs(String::class.java, true) == "image" }
        ?.let { JsonPath.resolve("data.url", it, true).getAs(String::class.java, true) as String? }

    fun getRepliesButtonLabel(): String = itemContext.getLocalizer().getText(StringKey.COMMENTS_REPLIES_BUTTON)

    /**
     * The mapping is created on the first call and the same LiveData is returned afterwards, so
     * onBind and every composable observe one instance.
     */
    fun getUploadStateHolder(): LiveData<Boolean> = uploadStateHolder.value

    /**
     * The app configuration as the row reads it: whether profiles show their availability status and
     * the locale dates and times are written in (ArticleDateBinding's date, getFormattedTime).
     * GUESS: the conversation's channel data, the configuration the context nodes hand out.
     */
    fun getConfig(): MessageRowConfig = MessageRowConfig(conversationContext.getChannelData())

    /**
     * Time style 3 is DateFormat.SHORT, formatted in the config's locale: a 14:05 time prints as
     * "14:05" or "2:05 PM" depending on that locale.
     */
    fun getFormattedTime(): String? = message.cdate?.let {
        DateFormat.getTimeInstance(3, getConfig().getLocale())
            .format(it)
    }

    /**
     * Opens only the first attachment typed "image", passing its raw map to the navigator under
     * "conversationMedia". beforeNavigate runs first, and nothing happens when there is no image.
     */
    fun onImageClick(view: View) {
        val image = findImageAttachment() ?: return
        conversationContext.beforeNavigate()
        ContentNavigator.openUserContent(
            view,
            mapOf("conversationMedia" to listOf(image)),
            conversationContext
        )
    }

    fun onAvatarClick(view: View) {
        GlobalScope.launch(Dispatchers.Main) { }
    }

    /**
     * Toggles between two states. From false it sets expandCounter to Int.MAX_VALUE and the
     * chevron to -90, then stores true. From true it restores expandStep (1) and 90, then stores
     * false. isExpandedState starts false, so the first call expands; a null value makes the call
     * do nothing.
     */
    fun onExpandClick(view: View) {
        val current = isExpandedState.value ?: return
        val nextExpanded = !current
        if (nextExpanded) {
            expandCounter.updateValue(Int.MAX_VALUE)
            chevronRotation.updateValue(-90f)
        } else {
            expandCounter.updateValue(expandStep)
            chevronRotation.updateValue(90f)
        }
        isExpandedState.updateValue(nextExpanded)
    }

    /**
     * Images open the viewer with a one-item list in the same type/data map shape that attachments
     * use. Files are downloaded instead: the URL is percent-encoded with Uri.encode, then passed
     * with the display name to buildShareLink. All other types are ignored.
     */
    fun onMediaItemClick(mediaItem: MediaItem, view: View) {
        val type = mediaItem.type
        when (type) {
            MediaItemType.IMAGE -> {
                conversationContext.beforeNavigate()
                val media = listOf(mapOf("type" to type, "data" to mediaItem.data))
                ContentNavigator.openUserContent(
                    view,
                    mapOf("conversationMedia" to media),
                    conversationContext
                )
            }
            MediaItemType.FILE_ATTACHMENT -> {
                val fileMediaItem = mediaItem as? FileLinkMediaItem
                if (fileMediaItem != null) {
                    val encodedUrl = Uri.encode(fileMediaItem.url)
                    val link = MediaUtils.buildShareLink(encodedUrl, null, null, fileMediaItem.getDisplayName())
                    Downloads.downloadFromUrl(itemContext.getEngine().core.appHolder.context, link, false)
                }
            }
            else -> Unit
        }
    }

    /**
     * After the action runs, the shared selection is cleared, which hides the replies button on
     * every row observing it.
     */
    fun onReplyClick(view: View) {
        actions.toggleArchived(message, sender)
        viewModelSelectedMessage.updateValue(null)
    }

    /**
     * The SYSTEM check compares by reference and comes before ownership. Both bubble layouts are
     * called with showBio true, so whether the name appears depends on nameVisibleState alone.
     */
    override fun renderContent(composer: androidx.compose.runtime.Composer) = composer.compose {
        ItemContainer(getContainerState()) {
            if (message.type === MessageType.SYSTEM) {
                renderSystemMessage()
            } else if (isFromCurrentUser) {
                renderMessageBubble(true, Modifier.fillMaxWidth())
            } else {
                renderSenderRow(true, Modifier.fillMaxWidth())
            }
        }
    }

    /**
     * Rows match when the message cells compare equal, the senders share name, picture and
     * availability (compared by reference), and their work ids don't conflict. workIds keeps only
     * the non-null ids: none or one means no conflict, so a message that has just gained a work id
     * still matches. For example, ids (A, null) give [A] and match, while (A, B) give [A, B] with
     * A != B and do not.
     */
    override fun isSameAs(other: BaseItem): Boolean {
        if (other !is OriginalMessageItem) {
            return false
        } else {
            val otherMessage = other.message
            val otherSender = other.sender
            if (!message.areCellContentsTheSame(otherMessage)) {
                return false
            }
            if (sender?.fullName == otherSender?.fullName &&
                sender?.picture == otherSender?.picture &&
                sender?.availabilityStatus === otherSender?.availabilityStatus
            ) {
                val workIds = listOfNotNull(message.workUUID, otherMessage.workUUID)
                return workIds.isEmpty() || workIds.size == 1 || message.workUUID == otherMessage.workUUID
            }
            return false
        }
    }

    override fun isContentSame(other: BaseItem): Boolean {
        if (other !is OriginalMessageItem) {
            return false
        } else {
            // This is true when the ids match, and also when both messages carry the same work id,
            // whatever their ids.
            return message.id == other.message.id ||
                (message.workUUID != null && message.workUUID == other.message.workUUID)
        }
    }

    override fun getLayoutId(): Int =
        viewTypeId

    /**
     * The style class returned here must match the casts in the render methods:
     * SystemMessageRowStyle for SYSTEM messages and MessageRowStyle for all others.
     */
    override fun createState(): RowStyle {
        val message = message
        if (message.type === MessageType.SYSTEM) {
            return SystemMessageRowStyle(conversationContext, getStyleMap())
        } else {
            return MessageRowStyle(conversationContext, getStyleMap())
        }
    }

    override fun isSelectable(): Boolean = hasStableIds

    /**
     * Toggles the shared selection, but only when the channel allows posting. Binding the selected
     * row clears the selection, and binding any other row selects its message id. With canPost
     * false the selection is left untouched.
     */
    override fun onBind(view: View) {
        if (conversationContext.channel.canPost) {
            val isSelected = getUploadStateHolder().value == true
            if (isSelected) {
                viewModelSelectedMessage.updateValue(null)
            } else {
                viewModelSelectedMessage.updateValue(message.id)
            }
        }
    }

    /**
     * Draws a file as a bordered row with a type icon and its name; each part is left out when
     * getFileType or getDisplayName returns null. The border is applied before the click modifier
     * and the 4dp padding, so the clickable area includes the padding.
     */
    @Composable
    fun renderFileAttachment(
        fileAttachment: FileLinkMediaItem,
        modifier: Modifier,
        textStyle: TextStyle,
        onFileClick: ((FileLinkMediaItem) -> Unit)?
    ) {
        val style = LocalRowStyle.current as MessageRowStyle
        val outlined = modifier.bordered(
            1.dp,
            Color(style.getColor(StyleProperty.SEPARATOR_COLOR)),
            RoundedCornerShape(4.dp)
        )
        var clickModifier: Modifier = Modifier
        if (onFileClick != null) {
            clickModifier = clickModifier.clickable { onFileClick(fileAttachment) }
        }
        Row(
            modifier = outlined.then(clickModifier).padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            fileAttachment.getFileType()?.let {
                IconImage(IconType.forFileType(it).getIcon(), null)
            }
            fileAttachment.getDisplayName()?.let {
                Text(text = it, style = textStyle)
            }
        }
    }
}
