package screens

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.style.ResourceHolder
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment

/**
 * The compose part of the conversation screen: the input area below the message rows, padded
 * clear of the system bars and the keyboard. A navigation event puts the cursor in the input, a
 * UI event (a message went out) takes the focus away again.
 */
@Composable
fun ConversationContent(fragment: ConversationFragment) {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val owner = LocalLifecycleOwner.current
    val viewModel = fragment.viewModel

    DisposableEffect(viewModel, owner, focusManager) {
        val focusInput = Observer<Any?> { focusRequester.requestFocus() }
        val clearFocus = Observer<Any?> { focusManager.clearFocus() }
        viewModel.navigationEvents.observe(owner, focusInput)
        viewModel.uiEvents.observe(owner, clearFocus)
        onDispose {
            viewModel.navigationEvents.removeObserver(focusInput)
            viewModel.uiEvents.removeObserver(clearFocus)
        }
    }

    MaterialTheme(colors = if (isSystemInDarkTheme()) darkColors() else lightColors()) {
        // The conversation style is provided to everything the screen draws below.
        CompositionLocalProvider(ResourceHolder.cache provides viewModel.conversationStyle) {
            val insets = WindowInsets.safeDrawing.asPaddingValues()
            val direction = LocalLayoutDirection.current
            fragment.renderContent(
                focusRequester,
                Modifier.padding(
                    start = insets.calculateStartPadding(direction),
                    end = insets.calculateEndPadding(direction),
                    bottom = insets.calculateBottomPadding()
                )
            )
        }
    }
}
