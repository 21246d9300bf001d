/*
 * Hosts a Compose screen for editing a post draft. onCreateView returns a ComposeView and launches
 * EditPostInitializer. The composables below read state flows on viewModel and send edits back
 * through onTitleChange, onLocationChange, onStatusChange and postSave. ScaffoldSection places the
 * top bar above the title, location and content sections, and shows title and location only when
 * the draft carries them. viewModel is lateinit and is not assigned here, so the lifecycle
 * callbacks check isInitialized, and every composable needs it assigned before it composes.
 */
package com.renmetix.androidcore.content.reporter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeGestures
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renmetix.androidcore.engine.database.entity.Source
import app.core2.getComponents
import app.reporter.edit.EditPostInitializer
import app.reporter.edit.EditPostViewModel
import app.i18n.StringKey
import app.json.JsonCodec
import kotlinx.coroutines.launch
import app.style.ThemeColorKey

class EditPostFragment: Fragment() {

    lateinit var viewModel: EditPostViewModel

    /**
     * The draft goes into the view model's savedStateHandle as a JSON string under
     * localDraftState, not into outState. A null draft writes nothing, so any value stored earlier
     * under that key stays.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Reading viewModel before it is assigned would throw, so saving is skipped until then.
        if (!this::viewModel.isInitialized) return
        val currentDraft = viewModel.draftStateFlow.value
        if(currentDraft != null) {
            // The adapter is built for the ReporterLocalDraft class in this package, so the stored
            // JSON carries that class's fields.
            viewModel.savedStateHandle["localDraftState"] = JsonCodec.moshi
                .adapter(com.renmetix.androidcore.content.reporter.EditPostViewModel.ReporterLocalDraft::class.java)
                .toJson(currentDraft)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newView = ComposeView(requireContext())
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so the
        // content is torn down with the fragment's view.
        newView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The view is returned before EditPostInitializer finishes, and the launch is cancelled if
        // the fragment is destroyed first.
        this.lifecycleScope.launch {
            EditPostInitializer(this@EditPostFragment, newView).initialize()
        }
        return newView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a fragment destroyed before viewModel was ever assigned.
        if (this::viewModel.isInitialized) {
            this.viewModel.isLoading = false
        }
    }

    /**
     * The title is translated, the back button forwards to the activity's back dispatcher, and
     * send calls postSave. Send is enabled only while draftState holds a non-null draft, and the
     * bar recomposes each time that flow emits. The container colour is the mapper's BAR_COLOR
     * value passed to Color(...).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TopBarSection() {
        val postDraft by this.viewModel.draftState.collectAsState()
        val barColors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = Color(viewModel.postMapper.getColor(ThemeColorKey.BAR_COLOR))
        )
        TopAppBar(
            title = {
                Text(
                    getComponents(requireContext())
                        .localizer
                        .translate(StringKey.SOCIAL_WALL_CONTENT_TITLE)
                )
            },
            navigationIcon = {
                IconButton(
                    onClick = {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                ) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Return to Main"
                    )
                }
            },
            actions = {
                IconButton(
                    onClick = {
                        viewModel.postSave()
                    },
                    enabled = postDraft != null
                ) {
                    Icon(
                        imageVector = Icons.Filled.Send,
                        contentDescription = null
                    )
                }
            },
            colors = barColors
        )
    }

    /**
     * Read-only dropdown for picking a Source. The field shows the given source's title, or empty
     * text when source or its title is null. Picking an item closes the menu and reports the item
     * through onSelectionChange, so the field changes only when the caller passes a new source.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LocationSection(
        source: Source?,
        onSelectionChange: (Source) -> Unit,
        modifier: Modifier
    ) {
        val context = LocalContext.current
        val inputText = getComponents(LocalContext.current)
            .localizer
            .translate(StringKey.SOCIAL_WALL_LOCATION_TITLE)

        // Both values are remembered, so the loaded list and the open state survive recomposition
        // but reset when the section leaves composition.
        val textMenuItems = remember { mutableStateOf<List<Source>>(emptyList()) }
        val textMenuShown = remember { mutableStateOf(false) }
        // The key is a constant, so the list loads once per entry into composition. A later change
        // to source does not reload it, and the list built from the first source is kept.
        LaunchedEffect(true) {
            textMenuItems.value = viewModel.getLocationSources(source)
        }
        Column(
            modifier = modifier
        ) {
            Text(
                getComponents(LocalContext.current)
                    .localizer
                    .translate(StringKey.SOCIAL_WALL_LOCATION_TITLE)
                    .uppercase(),
                color = MaterialTheme.colors.onBackground,
                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                style = MaterialTheme.typography.caption
            )
            // The open state lives in textMenuShown. The box only proposes changes through
            // onExpandedChange, and both dismissal and item clicks set it back to false.
            ExposedDropdownMenuBox(
                expanded = textMenuShown.value,
                onExpandedChange = { textMenuShown.value = it },
                modifier = Modifier.fillMaxWidth(1f)
            ) {
                // onValueChange does nothing and readOnly is true, so the user can only choose,
                // never type.
                TextField(
                    value = source?.title?.toString() ?: "",
                    onValueChange = {},
                    readOnly = true,
                    label = {
                        Text(getComponents(context).localizer.translate(StringKey.SOCIAL_WALL_LOCATION_TITLE))
                    },
                    // The field anchors the menu: a tap on it opens or closes the menu (onExpandedChange).
                    modifier = Modifier
                        .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                        .fillMaxWidth(1f)
                )
                ExposedDropdownMenu(
                    expanded = textMenuShown.value,
                    onDismissRequest = { textMenuShown.value = false }
                ) {
                    // One item is shown per loaded source, and an empty list opens an empty menu.
                    textMenuItems.value.forEach { item ->
                        DropdownMenuItem(
                            text = { Text(item.title.toString()) },
                            onClick = {
                                textMenuShown.value = false
                                onSelectionChange(item)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * A stateless title editor that shows the title passed in, with null shown as empty, and hands
     * every edit to onValueChange. Typed text appears only once the caller supplies the updated
     * title.
     */
    @Composable
    fun TitleSection(
        title: String?,
        onValueChange: (String) -> Unit,
        modifier: Modifier
    ) {
        Column(
            modifier = modifier
        ) {
            Text(
                getComponents(LocalContext.current)
                    .localizer
                    .translate(StringKey.SOCIAL_WALL_TITLE_TITLE)
                    .uppercase(),
                color = MaterialTheme.colors.onBackground,
                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                style = MaterialTheme.typography.caption
            )
            TextField(
                value = title ?: "",
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth(1f),
                placeholder = {
                    Text(getComponents(LocalContext.current).localizer.translate(StringKey.SOCIAL_WALL_TITLE_TITLE))
                },
                shape = RoundedCornerShape(4),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = MaterialTheme.colors.surface,
                    textColor = MaterialTheme.colors.onSurface
                )
            )
        }
    }

    /**
     * The field shows statusState and sends each keystroke to viewModel.onStatusChange. It sits in
     * an ExposedDropdownMenuBox whose expanded value follows mentionsFlow, with null treated as
     * closed. onExpandedChange ignores requests, so only the view model's flow opens or closes the
     * box.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ContentSection(modifier: Modifier) {
        val mentionsValue = viewModel.mentionsFlow.collectAsState()
        val inputText = viewModel.statusState.collectAsState()
        // Layout
        Column(modifier = modifier) {
            Text(
                text = getComponents(LocalContext.current)
                    .localizer.translate(StringKey.SOCIAL_WALL_CONTENT_TITLE)
                    .uppercase(),
                color = MaterialTheme.colors.onBackground,
                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                style = MaterialTheme.typography.caption
            )

            ExposedDropdownMenuBox(
                expanded = mentionsValue.value ?: false,
                onExpandedChange = {},
                modifier = Modifier.fillMaxWidth(1f)
            ) {
                // The value comes from the view model's flow, not local state, so a typed
                // character shows only once statusState emits it.
                TextField(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    value = inputText.value,
                    onValueChange = { viewModel.onStatusChange(it) }
                )
            }
        }
    }

    /**
     * The root layout places the top bar above a column that is padded by both the scaffold's
     * inner padding and the safe-gesture insets. It recomposes whenever draftStateObservable
     * emits.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ScaffoldSection() {
        val draft = this.viewModel.draftStateObservable.collectAsState()
        val focusManager = LocalFocusManager.current
        val insetsPadding = WindowInsets.safeGestures.asPaddingValues()

        Scaffold(
            topBar = {
                this.TopBarSection()
            },
            containerColor = MaterialTheme.colors.background,
            content = { innerPadding ->
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .padding(insetsPadding)
                        .pointerInput(Unit) {
                            // The text fields handle their own taps first, so this fires for taps
                            // on the column's free area and drops focus from whichever field holds
                            // it.
                            detectTapGestures { focusManager.clearFocus() }
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title field appears only when a draft exists and its title is non-null.
                    // A draft with a null title hides the section rather than showing an empty
                    // field.
                    draft.value?.title?.let {
                        this@EditPostFragment.TitleSection(
                            title = it,
                            onValueChange = {
                                viewModel.onTitleChange(it)
                            },
                            modifier = Modifier.padding(bottom = 8.dp)
                        )
                    }
                    // The draft's sources only decide whether the picker appears. The shown source
                    // comes from locationState, and the choices come from getLocationSources
                    // inside LocationSection.
                    draft.value?.sources?.let {
                        // Collecting inside the let keeps the subscription alive only while the
                        // picker is shown.
                        val trackedSource = viewModel.locationState.collectAsState()
                        this@EditPostFragment.LocationSection(
                            source = trackedSource.value,
                            onSelectionChange = {
                                this@EditPostFragment.viewModel.onLocationChange(it)
                            },
                            modifier = Modifier.padding(bottom = 8.dp)
                        )
                    }
                    // The content section is shown whether or not a draft exists.
                    this@EditPostFragment.ContentSection(modifier = Modifier)
                }
            }
        )
    }
}
