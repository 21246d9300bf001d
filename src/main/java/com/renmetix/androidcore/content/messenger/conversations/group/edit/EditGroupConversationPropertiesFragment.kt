/*
 * Shows a Compose screen inside a fragment for editing an existing group. It puts the name and
 * image editor above a participant list. The list has an add row and a remove action on each
 * participant only when the view model reports isEditable. Content uses a Scaffold with a pinned
 * top bar whose save action is enabled by the form's validity. A divider appears under the bar
 * once the content scrolls beneath it. The lateinit viewModel feeds every composable, and
 * onDestroyView asks it to refresh profiles once it has been assigned.
 */
package com.renmetix.androidcore.content.messenger.conversations.group.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.channels.ConversationItem
import com.renmetix.androidcore.engine.database.entity.Profile
import app.core2.components
import app.editgroup.EditGroupPropertiesSetup
import app.editgroup.EditGroupViewModel
import kotlinx.coroutines.launch
import theme.ThemeColor
import theme.ThemeIcon
import translations.TranslationKey
import widgets.ThemeIconImage

/**
 * Implements the main screen for editing the properties of an existing group conversation
 */
class EditGroupConversationPropertiesFragment : Fragment() {

    /**
     * Must be assigned before Content or any helper runs; onDestroyView checks isInitialized
     * before using it.
     */
    lateinit var viewModel: EditGroupViewModel

    /** The form state the bar and the editor read (formState is the wizard bar config; the form's validity is the name's). */
    @Composable
    private fun app.navigation.WizardNavBarConfig.collectAsState(): androidx.compose.runtime.State<GroupFormState> =
        groupFormState(viewModel)

    /** The group name being edited: the view model's name state (nameState), read through the image picker as the screen names it. */
    private val app.article3.MediaAttachmentState.groupNameState: androidx.lifecycle.LiveData<String>
        get() = viewModel.nameState

    /** The image shown: the picked image, else the group's picture (groupImageSource). */
    private val app.article3.MediaAttachmentState.imageSource: androidx.lifecycle.LiveData<Any?>
        @Composable get() = groupImageSource(this)

    /** Saves the name and image edited in place, as the name-and-image screen's save does (saveNameImage). */
    private fun EditGroupViewModel.save() = saveNameImage(view)

    /** Opens the image picker on this screen's view (MediaAttachmentState.showPicker, as NameImageCallback case 2). */
    private fun EditGroupViewModel.requestImage() {
        // When there is no view, before onCreateView or after onDestroyView, the tap is ignored.
        view?.let { mediaState().showPicker(it) }
    }

    /** Opens the add-participants screen (PropertiesCallback case 0: the participants destination with this screen's variables). */
    private fun EditGroupViewModel.onAddParticipantsClicked() {
        // The callback gets this fragment and case 0; it is built and run on every tap.
        app.editgroup.PropertiesCallback(this@EditGroupConversationPropertiesFragment, 0).invoke()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        val formState = viewModel.formState.collectAsState()
        val name by viewModel.uploader.groupNameState.collectAsState()
        val image by viewModel.uploader.imageSource.collectAsState()
        // Falls back to the group name when no image is set, so with no image and the name "Team"
        // the editor gets "Team".
        val imageUrl = remember(name, image) { image?.toString() ?: name }
        // The pinned behaviour keeps the bar fixed in place while still reporting how much content
        // overlaps it.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
        val isScrolled = remember {
            // derivedStateOf makes readers recompose only when the boolean flips, not on every
            // change of the overlap fraction.
            derivedStateOf { scrollBehavior.state.overlappedFraction > 0f }
        }
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = { Text(text = viewModel.getTitle()) },
                    navigationIcon = {
                        IconButton(onClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = { viewModel.save() }, enabled = formState.value.isValid) {
                            Icon(Icons.Filled.Check, contentDescription = null)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors()
                        .copy(containerColor = Color(viewModel.theme.getColor(ThemeColor.BAR_COLOR))),
                    scrollBehavior = scrollBehavior
                )
                if (isScrolled.value) {
                    Divider()
                }
            },
            containerColor = MaterialTheme.colorScheme.background,
            content = { padding ->
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    Surface(
                        modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 8.dp),
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colorScheme.surface
                    ) {
                        ImageNameEditor(
                            imageUrl = imageUrl,
                            formState = formState.value,
                            onRequestImage = {
                                viewModel.requestImage()
                            },
                            onChangeName = viewModel::setGroupName
                        )
                    }
                    // Placed inside the same scrolling column, so the participants scroll together
                    // with the editor card.
                    ParticipantsSection(Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                }
            }
        )
    }

    @Composable
    fun ParticipantsSection(modifier: Modifier) {
        // Until the state holds a list, the whole section, header included, is left out.
        val participants by viewModel.participantsState.collectAsState()
        participants?.let { profiles ->
            Column(modifier = modifier) {
                val context = LocalContext.current
                val translations = context.components.translations
                val participantsSize = participants?.size ?: 0
                // Only a count of exactly 1 uses the singular text, so 0 and 3 both use the
                // plural. "%d" is replaced with the count and the result is uppercased; for
                // example, 3 participants give the plural text with "3" in it, in capitals.
                val explainerText = (
                    if (participantsSize != 1) translations.lookup(TranslationKey.MESSAGING_MULTIPLE_PARTICIPANTS)
                    else translations.lookup(TranslationKey.MESSAGING_SINGLE_PARTICIPANT)
                    )
                    .replace("%d", participantsSize.toString())
                    .uppercase()
                Text(
                    text = explainerText,
                    modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.background, RoundedCornerShape(8.dp)),
                ) {
                    // The add row and its divider appear only when the group can be edited.
                    if (viewModel.isEditable) {
                        // Row that opens the add participants screen
                        val onAddClick: () -> Unit = remember(this@EditGroupConversationPropertiesFragment) {
                            {
                                viewModel.onAddParticipantsClicked()
                            }
                        }
                        Row(
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.surface)
                                .fillMaxWidth()
                                .clickable(onClick = onAddClick),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ThemeIconImage(
                                ThemeIcon.PLUS,
                                null,
                                Modifier.size(16.dp),
                                MaterialTheme.colorScheme.primary
                            )
                            Text(
                                text = LocalContext.current.components.translations
                                    .lookup(TranslationKey.MESSAGING_ADD_PARTICIPANTS_TITLE),
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                        Divider()
                    }
                    // Every row except the last shows a divider. With 3 profiles, indices 0 and 1
                    // get a divider and index 2 does not.
                    profiles.forEachIndexed { index, profile ->
                        ParticipantItem(profile, index < profiles.size - 1)
                    }
                }
            }
        }
    }

    @Composable
    fun ParticipantItem(profile: Profile, showDivider: Boolean) {
        // Each row is the participant's profile cell, built with the view model's style and click
        // handler (createProfileItem).
        val node = viewModel.profileItem(profile)
        // The same node is drawn two ways: with a remove action when the group can be edited, or
        // as plain content when it cannot.
        if (viewModel.isEditable) {
            // Keyed on the profile, so each row's lambda removes its own participant and is
            // rebuilt when the row's profile changes.
            val onMenuClick: () -> Unit = remember(this, profile) {
                {
                    viewModel.removeParticipant(profile)
                }
            }
            node.EditableContextNode(
                modifier = null,
                onRemoveParticipantsFromGroup = onMenuClick,
                showDivider = showDivider
            )
        } else {
            node.Content(
                showDivider = showDivider
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The setup is built with the ComposeView and this fragment inside the fragment's
            // lifecycleScope, so it is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                EditGroupPropertiesSetup(this@apply, this@EditGroupConversationPropertiesFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard covers a view destroyed before the setup assigned viewModel; without it, the
        // access would throw.
        if (::viewModel.isInitialized) {
            viewModel.refreshProfiles()
        }
    }
}
