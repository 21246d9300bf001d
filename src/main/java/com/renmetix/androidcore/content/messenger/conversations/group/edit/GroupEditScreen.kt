package com.renmetix.androidcore.content.messenger.conversations.group.edit

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.article3.MediaAttachmentState
import app.editgroup.EditGroupViewModel
import app.editgroup.SaveGroupProperties
import app.groupchat.GroupPropertiesViewModel
import app.util.FlowUtils
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * What the edit-group screens (name and image, properties) read from the view model under other
 * names than it declares: the form's validity, the shown group image, the save and the image picker.
 */

/**
 * The name-and-image form as the screens read it: the name typed so far, valid to save when it is
 * not blank (as the compiled bar action shows its save button only for a name that is not blank).
 */
internal class GroupFormState(val name: String?) {
    val isValid: Boolean
        get() = !name.isNullOrBlank()
}

/** The form state, following the view model's name state. */
@Composable
internal fun groupFormState(viewModel: GroupPropertiesViewModel): State<GroupFormState> {
    val name = viewModel.nameState.observeAsState(viewModel.nameState.value)
    return remember(viewModel, name) { derivedStateOf { GroupFormState(name.value) } }
}

/**
 * The group image to show: the picked image not yet uploaded (imageUri), else the group's current
 * picture (url, which EditGroupViewModel prefills from the conversation).
 */
@Composable
internal fun groupImageSource(state: MediaAttachmentState): LiveData<Any?> = remember(state) {
    MediatorLiveData<Any?>().apply {
        val update = { _: Any? -> value = state.imageUri.value ?: state.url.value }
        addSource(state.imageUri, update)
        addSource(state.url, update)
    }
}

/**
 * Saves the edited name and image, as the name-and-image bar's save does (NameImageCallback case 1):
 * an unchanged name with no newly picked media only goes back; otherwise the loading flag is raised
 * and SaveGroupProperties runs in the view model's scope (it uploads, saves, and leaves the screen).
 * Guess: the IO dispatcher for R8's scope context plus dispatcher.
 */
internal fun EditGroupViewModel.saveNameImage(view: View?) {
    if (view == null) return
    if (nameState.value == source.getTitle3() && !mediaState().dirty) {
        Navigation.findNavController(view).popBackStack()
    } else {
        FlowUtils.setValue(isLoading2, true)
        viewModelScope.launch(Dispatchers.IO) { SaveGroupProperties(view) }
    }
}

/**
 * The group's image and name editor: the image (a tap opens the picker) and the name field.
 * [imageUrl] is the image's text, or the group name when there is no image (the screens fall back
 * to it): then the name's first letter is shown in its place.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun ImageNameEditor(
    imageUrl: String?,
    formState: GroupFormState,
    onRequestImage: () -> Unit,
    onChangeName: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(96.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .clickable(onClick = onRequestImage),
            contentAlignment = Alignment.Center
        ) {
            // A value with a scheme (http(s), content, file) is an image; anything else is the name.
            if (imageUrl != null && imageUrl.contains("://")) {
                GlideImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(96.dp),
                    contentScale = ContentScale.Crop
                )
            } else {
                Text(
                    text = imageUrl?.trim()?.take(1)?.uppercase() ?: "",
                    style = MaterialTheme.typography.headlineMedium
                )
            }
            Icon(
                Icons.Filled.Edit,
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomEnd).padding(8.dp).size(16.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
        OutlinedTextField(
            value = formState.name ?: "",
            onValueChange = onChangeName,
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
        )
    }
}
