/*
 * Inflates the conversation layout and hands the binding to ConversationFragmentSetup in a
 * coroutine, which assigns viewModel that every composable here reads. renderContent stacks the
 * reply preview, the pending attachment and the input row from renderInputOverlay. Each part
 * observes its own LiveData of the view model, so a new value recomposes only that part. Removing
 * an attachment, editing the draft and sending go back to view model methods through
 * ActionDispatcher and ActionRunner callbacks. Images go through renderImage, which draws only
 * ImageMediaItem.
 */
package com.renmetix.androidcore.content.messenger.conversations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.conversation.ActionRunner
import app.conversation.ConversationFragmentSetup
import app.conversation.ConversationViewModel
import app.core2.components
import app.forms.view.FileLinkMediaItem
import app.forms.view.ImageMediaItem
import app.i18n.StringKey
import app.mapping.ChatMessage
import app.actions.ActionDispatcher
import app.style.ThemeColorKey
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.renmetix.androidcore.R
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import com.renmetix.androidcore.grid.ReversePagedRowsView
import app.ui.binding.ConversationFragmentBinding as FragmentConversationBinding
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The conversation screen: the message rows come from the binding's rows view, and the compose
 * view below them holds the reply being written to, the attachment and the input row.
 */
class ConversationFragment : Fragment()
{
    /**
     * lateinit, so any composable below that reads it before the setup has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ConversationViewModel

    // Id of the conversation shown; an update for another id rebinds the screen.
    @JvmField
    var conversationId: String? = null

    /**
     * Held weakly, so the fragment does not keep the rows view alive after its view is gone; get()
     * may then return null.
     */
    @JvmField
    var rowsViewReference: WeakReference<ReversePagedRowsView>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentConversationBinding>(
            inflater,
            R.layout.fragment_conversation,
            container,
            false
        ).apply {
            // The view's lifecycle owner, not the fragment's, so the binding stops observing when
            // the view is destroyed while the fragment lives on, for example on the back stack.
            lifecycleOwner = viewLifecycleOwner
        }
        // The setup creates the view model, binds it and sets the compose content.
        lifecycleScope.launch {
            // Launched in the fragment's lifecycleScope, so the setup is cancelled if the fragment
            // is destroyed before it finishes.
            ConversationFragmentSetup(this@ConversationFragment, binding).run()
        }
        return binding.root
    }

    @Composable
    fun renderContent(focusRequester: FocusRequester, modifier: Modifier)
    {
        // Unchecked cast: the value must be a Pair of the author's profile (nullable) and the
        // message; any other non-null value throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val reply = viewModel.replyToMessage.observeAsState().value as Pair<Profile?, ChatMessage>?
        val attachment by viewModel.attachmentInput.observeAsState()
        val style = viewModel.conversationStyle

        Column(modifier = modifier.fillMaxWidth()) {
            // The author may be null, in which case ChatMessageRow shows the message without its
            // title line.
            if (reply != null)
            {
                // Closing the preview drops the reply, the draft text stays.
                ChatMessageRow(reply.second, reply.first, Modifier, style.removeLabel) {
                    viewModel.replyToMessage.value = null
                }
            }
            // With no attachment nothing is drawn between the preview and the input row.
            attachment?.let { item ->
                val onRemove = remember(viewModel) {
                    // A bound call to removeAttachment, kept by remember across recompositions and
                    // rebuilt only when viewModel changes; the cast needs ActionDispatcher to
                    // implement that function type.
                    ActionDispatcher(1, viewModel, ConversationViewModel::class.java, "removeAttachment",
                        "removeAttachment(Lcom/renmetix/androidcore/engine/media/mediaItems/MediaItem;)V", 0, 6)
                } as (MediaItem) -> Unit
                // Every item that is not a file link goes to MediaItemAttachment, whose
                // renderImage draws only image items, so any other kind shows only its remove
                // button.
                if (item is FileLinkMediaItem)
                    FileLink(item, Modifier.padding(end = 12.dp), style.removeLabel, onRemove)
                else
                    MediaItemAttachment(item, removeLabel = style.removeLabel, onRemove = onRemove)
            }
            // The input row always comes last, below any preview and attachment.
            renderInputOverlay(focusRequester, Modifier)
        }
    }

    @Composable
    fun renderInputOverlay(focusRequester: FocusRequester, modifier: Modifier)
    {
        val draft by viewModel.draftMessageInput.observeAsState()
        // Null until the view model publishes a first value.
        val sendEnabled by viewModel.sendEnabled.observeAsState()
        val style = viewModel.conversationStyle
        // Each edit sends the full TextFieldValue, text and selection, to the view model; the
        // field then shows whatever draftMessageInput holds, so typed text appears only once it is
        // published back.
        val onValueChange = remember(viewModel) {
            ActionDispatcher(1, viewModel, ConversationViewModel::class.java, "onMessageTextFieldValueChange",
                "onMessageTextFieldValueChange(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 8)
        } as (TextFieldValue) -> Unit
        // Same pattern as the edit callback, for the argument-free send method.
        val onSend = remember(viewModel) {
            ActionRunner(0, viewModel, ConversationViewModel::class.java, "onSendButtonClicked", "onSendButtonClicked()V", 0, 2)
        } as () -> Unit

        // The field's weight(1f) gives it all the width the fixed-size send button leaves.
        Row(
            modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null draft shows an empty field rather than no field.
            TextField(
                value = draft ?: TextFieldValue(""),
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
                placeholder = { Text(style.label) },
                shape = RoundedCornerShape(4.dp)
            )
            // enabled takes sendEnabled == true, so a null value before the first update counts as
            // disabled.
            IconButton(
                onClick = onSend,
                enabled = sendEnabled == true
            ) {
                // The auto-mirrored icon flips in right-to-left layouts.
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = style.sendDescription)
            }
        }
    }

    /** The message being replied to: its author, text and first attachment, with a close button. */
    @Composable
    fun ChatMessageRow(
        message: ChatMessage,
        profile: Profile?,
        modifier: Modifier,
        closeLabel: String,
        onClose: () -> Unit
    )
    {
        val style = viewModel.conversationStyle
        // The translated strings come from the app's components, reached through the composition's
        // Context.
        val strings = LocalContext.current.components.component

        Column(modifier = modifier.fillMaxWidth()) {
            Divider(color = Color(style.getColor(ThemeColorKey.SEPARATOR_COLOR)))
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // Shown only when the profile and its fullName are non-null; "%s" is replaced
                    // with the name and the whole text is uppercased with Locale.ROOT, so the
                    // device locale cannot change the letters: "to %s" with name "x" gives "TO X".
                    profile?.fullName?.let { name ->
                        Text(
                            text = strings.translate(StringKey.MESSAGING_REPLY_TO_TITLE)
                                .replace("%s", name).uppercase(Locale.ROOT),
                            color = Color(style.getColor(ThemeColorKey.TITLE_TEXT_COLOR)),
                            style = MaterialTheme.typography.caption
                        )
                    }
                    message.message?.let {
                        // Long messages are cut to three lines, ending in an ellipsis.
                        Text(text = it, maxLines = 3, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.body2)
                    }
                }
                // Only the first attachment counts; a null or empty list gives no thumbnail.
                val first = message.getAttachmentsMediaItemList()?.firstOrNull()
                if (first != null && first.type == MediaItemType.IMAGE)
                    // Uses renderImage's default 40dp size.
                    renderImage(first)
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = closeLabel)
                }
            }
        }
    }

    /** A file attachment: its name, with a button that takes it off the message again. */
    @Composable
    fun FileLink(item: FileLinkMediaItem, modifier: Modifier, removeLabel: String, onRemove: (MediaItem) -> Unit)
    {
        val style = viewModel.conversationStyle
        // The border is drawn before the padding, so the padding lies inside the border.
        Row(
            modifier = modifier
                .border(1.dp, Color(style.getColor(ThemeColorKey.SEPARATOR_COLOR)), RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight with fill false lets a long name shrink to leave room for the button without
            // stretching a short one; it stays on one line, ellipsized.
            Text(item.getDisplayName(), modifier = Modifier.weight(1f, false), maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The item itself is passed, so the view model knows which attachment to remove.
            IconButton(onClick = { onRemove(item) }) {
                Icon(Icons.Default.Close, contentDescription = removeLabel)
            }
        }
    }

    /** An image attachment with a button that takes it off the message again. */
    @Composable
    fun MediaItemAttachment(item: MediaItem, modifier: Modifier = Modifier, removeLabel: String, onRemove: (MediaItem) -> Unit)
    {
        Row(modifier = modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.Top) {
            // A 64dp thumbnail, larger than the reply preview's default.
            renderImage(item, Modifier.size(64.dp))
            IconButton(onClick = { onRemove(item) }) {
                Icon(Icons.Default.Close, contentDescription = removeLabel)
            }
        }
    }

    /**
     * Glide's Compose integration is marked experimental, hence the opt-in.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun renderImage(
        item: MediaItem,
        modifier: Modifier = Modifier.size(40.dp),
        contentDescription: String? = null,
        onClick: (() -> Unit)? = null
    )
    {
        // Returns before drawing anything for items that are not ImageMediaItem or have no url, so
        // they take no space.
        val url = (item as? ImageMediaItem)?.url ?: return
        // clickable is added only when onClick is given, so an image without it has no click
        // handling or ripple.
        GlideImage(
            model = url,
            contentDescription = contentDescription,
            modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier
        )
    }
}
