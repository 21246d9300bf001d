package com.renmetix.androidcore.content.messenger.conversations.group.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import app.core2.AppServices
import app.i18n.Localizer
import app.i18n.StringKey

/**
 * The forms the edit-group screens call that the services and the view model declare under other
 * names: the services' translations are AppServices.getComponent() (the Localizer), looked up by
 * key with translate; the view model's states are LiveData, observed as compose State.
 */
internal val AppServices.translations: Localizer
    get() = getComponent()

internal fun Localizer.lookup(key: StringKey): String = translate(key)

/** A LiveData observed as compose State (observeAsState, starting from its current value), under the name the screens use. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun <T> LiveData<T>.collectAsState(): State<T> = observeAsState(value as T)

/**
 * A participant row the user may remove: the profile cell's swipeable row (ProfileCell.SwipeableContent), whose
 * swipe runs the remove callback; no modifier means the plain one.
 */
@Composable
internal fun ui.profilecell.ProfileCell.EditableContextNode(
    modifier: androidx.compose.ui.Modifier?,
    onRemoveParticipantsFromGroup: () -> Unit,
    showDivider: Boolean,
) = SwipeableContent(modifier ?: androidx.compose.ui.Modifier, showDivider, onRemoveParticipantsFromGroup)
