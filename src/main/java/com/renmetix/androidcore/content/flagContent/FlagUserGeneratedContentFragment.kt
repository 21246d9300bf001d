/*
 * Shows a full-screen Compose form where the user types a reason for flagging content and sends
 * it. onCreateView returns an empty ComposeView at once. A coroutine then waits for the app's
 * components, builds the view model from the "navDestinationVariables" argument, and only after
 * that sets the content, because Content reads the view model throughout. Screen text comes from
 * the localization component, looked up by StringKey. onStop clears the view model's isActive
 * flag, but only if the coroutine got far enough to create it.
 */
package com.renmetix.androidcore.content.flagContent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import core.appComponent
import app.core2.getComponents
import app.index.DestinationFactory
import com.renmetix.androidcore.android.NavDestinationVariables
import app.flag.FlagContentViewModel
import app.i18n.StringKey
import java.util.Locale
import kotlinx.coroutines.launch
import app.style.ThemeColorKey

class FlagUserGeneratedContentFragment: Fragment() {
    /**
     * Assigned asynchronously in onCreateView, so reading it before the coroutine resumes throws;
     * onStop guards against that with isInitialized.
     */
    lateinit var viewModel: FlagContentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the view tree, not to the
            // fragment, so the composition is released when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Uses the fragment's own lifecycleScope, so the wait is cancelled when the fragment
            // is destroyed. Until awaitComponents returns, the ComposeView shows nothing.
            this@FlagUserGeneratedContentFragment.lifecycleScope.launch {
                // Scoped to this fragment, so the same view model instance is returned for as long
                // as the fragment's owner keeps it.
                // GUESS: FlagContentViewModel is DestinationFactory's default branch; no caller names its kind, 27 reaches it.
                val rootNode = context.applicationContext.getComponents().uiEventSender.awaitComponents()!!
                // requireArguments throws if the fragment has no arguments, and the !! throws if
                // the parcelable is absent. The factory is used only when viewModelStore has no
                // FlagContentViewModel yet. After a view recreation, the stored instance and its
                // typed text are returned instead.
                viewModel = ViewModelProvider(viewModelStore, DestinationFactory(requireArguments().getParcelable<NavDestinationVariables>("navDestinationVariables")!!, rootNode, 27), defaultViewModelCreationExtras)[FlagContentViewModel::class.java]
                // Set only after viewModel is assigned, so the first composition never sees an
                // uninitialized property.
                setContent { this@FlagUserGeneratedContentFragment.Content() }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        // Only start, end and bottom of these insets are applied below. The Material3 TopAppBar
        // applies its own top window insets by default.
        val paddingValues = WindowInsets.systemBars.asPaddingValues()
        val layoutDirection = LocalLayoutDirection.current
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
            TopAppBar(
                title = {
                    Text(text = appComponent(LocalContext.current).localization().getString(StringKey.FLAG_CONTENT_TITLE))
                },
                navigationIcon = {
                    IconButton(onClick = { parentFragmentManager.popBackStack() }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
                actions = {
                    TextButton(onClick = { viewModel.submit() }) {
                        Text(text = appComponent(LocalContext.current).localization().getString(StringKey.FLAG_CONTENT_SEND))
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors()
                    .copy(containerColor = Color(viewModel.theme.getColor(ThemeColorKey.BAR_COLOR)))
            )
            // The system-bar padding sits outside the scroll container. The 16dp padding sits
            // inside it, so scrolled content keeps its margin.
            Column(
                modifier = Modifier
                    .padding(
                        start = paddingValues.calculateStartPadding(layoutDirection),
                        end = paddingValues.calculateEndPadding(layoutDirection),
                        bottom = paddingValues.calculateBottomPadding()
                    )
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = appComponent(LocalContext.current).localization()
                            .getString(StringKey.FLAG_CONTENT_REASON_TITLE).uppercase(Locale.ROOT),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.caption
                    )
                    Text(
                        text = appComponent(LocalContext.current).localization()
                            .getString(StringKey.FLAG_CONTENT_REASON_REQUIRED_TITLE),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.caption
                    )
                }
                // The field shows only what the view model holds in reasonText. Each keystroke
                // goes through updateTextField, so if that method alters or rejects input, the
                // displayed text follows it.
                TextField(
                    value = viewModel.reasonText.value,
                    onValueChange = viewModel::updateTextField,
                    modifier = Modifier.defaultMinSize(minHeight = 200.dp).fillMaxWidth(),
                    placeholder = {
                        Text(text = appComponent(LocalContext.current).localization().getString(StringKey.FLAG_CONTENT_REASON_PLACEHOLDER))
                    },
                    shape = RoundedCornerShape(4),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = MaterialTheme.colors.onSurface,
                        backgroundColor = MaterialTheme.colors.surface
                    )
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // The view model is missing if the fragment stops before awaitComponents returns. Nothing
        // in this fragment sets isActive back to true.
        if (::viewModel.isInitialized) {
            viewModel.isActive = false
        }
    }
}
