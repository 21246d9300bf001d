package com.renmetix.androidcore.content.reporter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import app.core2.AppServices
import app.i18n.Localizer

/**
 * The forms EditPostFragment calls that its view model and the services declare under other
 * names: the services' localizer is AppServices.getComponent(); the view model's states are
 * LiveData, observed as compose State.
 */
internal val AppServices.localizer: Localizer
    get() = getComponent()

/** A LiveData observed as compose State (observeAsState, starting from its current value), under the name the fragment uses. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun <T> LiveData<T>.collectAsState(): State<T> = observeAsState(value as T)
