/*
 * Shows a Compose screen inside a fragment for editing a group's name and image. Content reads the
 * form state, name, picked image and loading flag from the view model and draws a top bar with
 * back and save actions over a scrollable editor card. The helper extensions let the screen reach
 * the view model's name, image and save logic through its uploader and form state. The lateinit
 * viewModel is read by every composable and helper, so it must be assigned before the composition
 * first runs. onCreateView returns a bare ComposeView and starts the setup in the fragment's
 * lifecycle scope.
 */
package com.renmetix.androidcore.content.messenger.conversations.group.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.editgroup.EditGroupViewModel
import kotlinx.coroutines.launch
import theme.ThemeColor
import widgets.LoadingIndicator

class EditGroupConversationNameImageFragment: Fragment() {

    /**
     * Must be assigned before Content or any helper runs; reading it earlier throws
     * UninitializedPropertyAccessException.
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

    /** Saves the name and image (the bar's save: NameImageCallback case 1). */
    private fun EditGroupViewModel.save() = saveNameImage(view)

    /** Opens the image picker on this screen's view (NameImageCallback case 2: MediaAttachmentState.showPicker). */
    private fun EditGroupViewModel.requestImage() {
        // view is null before onCreateView and after onDestroyView, so a tap in those windows
        // opens no picker.
        view?.let { mediaState().showPicker(it) }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        val formState = viewModel.formState.collectAsState()
        val name by viewModel.uploader.groupNameState.collectAsState()
        val image by viewModel.uploader.imageSource.collectAsState()
        // The editor gets the image's string form, or the group name when no image is set. For
        // example, with no image and the name "Team", imageUrl is "Team". Keying remember on both
        // values recomputes it whenever either one changes.
        val imageUrl = remember(name, image) { image?.toString() ?: name }
        // Compared against true below, so a null loading value counts as not loading.
        val loading = viewModel.loading.collectAsState()
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            TopAppBar(
                title = { Text(text = viewModel.getTitle()) },
                navigationIcon = {
                    IconButton(onClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (loading.value != true) {
                        IconButton(onClick = { viewModel.save() }, enabled = formState.value.isValid) {
                            Icon(Icons.Filled.Check, contentDescription = null)
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors()
                    .copy(containerColor = Color(viewModel.theme.getColor(ThemeColor.BAR_COLOR)))
            )
            Box(
                modifier = Modifier.padding(top = 2.dp).fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // There is no Scaffold here, so the navigation bar insets are applied by hand.
                // This keeps the editor clear of the system bar in any layout direction.
                val insets = WindowInsets.navigationBars.asPaddingValues()
                val layoutDirection = LocalLayoutDirection.current
                Column(
                    modifier = Modifier
                        .padding(
                            start = insets.calculateStartPadding(layoutDirection),
                            end = insets.calculateEndPadding(layoutDirection),
                            bottom = insets.calculateBottomPadding()
                        )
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
                }
                // Drawn after the column inside the centred Box, so the indicator sits on top of
                // the editor.
                if (loading.value == true) {
                    LoadingIndicator(null)
                }
            }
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
            // Runs in the fragment's lifecycleScope, so the setup is cancelled if the fragment is
            // destroyed first. The Content composition is not started here.
            lifecycleScope.launch {
                app.editgroup.EditGroupNameImageSetup(this@EditGroupConversationNameImageFragment, this@apply).setup()
            }
        }
    }
}
