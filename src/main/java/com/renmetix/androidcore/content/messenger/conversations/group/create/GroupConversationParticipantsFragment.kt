/*
 * Shows the members of a group conversation as a Compose section inside a data-bound page.
 * onCreateView reads the navigation arguments and gets the view model through the overridable
 * createViewModel. It then calls load and sets the compose content, which draws
 * ParticipantsSection from the participants field. ParticipantsSection picks one avatar fallback
 * for all chips, builds a count header and lays out one ParticipantRow chip per profile. The view
 * model is assigned inside a coroutine, so the composables and onDestroy depend on that assignment
 * having happened.
 */
package com.renmetix.androidcore.content.messenger.conversations.group.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.engine.database.entity.Profile
import app.injection.Dependencies
import app.ui.binding.ToolbarPageBinding as GroupConversationParticipantsFragmentBinding
import engine.EngineContext
import groupconversation.GroupConversationParticipantsViewModel
import kotlinx.coroutines.launch
import app.i18n.StringKey as LocalizationKey
import theming.ImageModel
import theming.ThemeResource

open class GroupConversationParticipantsFragment : Fragment()
{
    /**
     * Assigned inside the onCreateView coroutine, so ParticipantsSection and onDestroy may only
     * read it after that; onDestroy checks isInitialized for the case where the navigation
     * arguments were missing.
     */
    lateinit var viewModel: GroupConversationParticipantsViewModel
    @JvmField var title: String? = null
    /**
     * A plain field, not Compose state: the section reads it when the content is composed, and
     * changing it later does not by itself redraw the chips.
     */
    @JvmField var participants: List<Profile> = emptyList()

    @Composable
    fun ParticipantRow(
        profile: Profile,
        fallbackAvatar: ImageModel?,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    )
    {
        val colors = MaterialTheme.colors

        // The chip is never marked selected; clicks go to the caller's onClick, which
        // ParticipantsSection passes as an empty lambda.
        InputChip(
            selected = false,
            onClick = onClick,
            label = {
                Text(
                    text = profile.displayName
                )
            },
            modifier = modifier,
            avatar = {
                NetworkAvatar(
                    profile = profile,
                    loader = null,
                    defaultModel = fallbackAvatar,
                    showPresence = true
                )
            },
            trailingIcon = {
                Icon(Icons.Default.Close, contentDescription = null)
            },
            colors = InputChipDefaults.inputChipColors(
                selectedContainerColor = colors.a()
            ),
            elevation = InputChipDefaults.inputChipElevation(
                elevation = 2.dp
            )
        )
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ParticipantsSection(
        participants: List<Profile>?,
        modifier: Modifier,
    )
    {
        val theme = viewModel.theme
        val engine = theme.engine
        val fallbackAvatar = ImageModel("avatar_fallback", null)
        val resource = theme.resource(ThemeResource.AVATAR_FALL_BACK)

        // One avatar model serves every chip. When the themed fallback resource exists and
        // resolves at the display density, the resolved image is wrapped with the built-in
        // fallback. If the resource is absent or does not resolve, the built-in fallback is used
        // alone.
        val participantAvatar =
            if (resource != null)
                engine.services.resolveImage(resource, engine.display.density)
                    ?.let { ImageModel.withFallback(it, fallbackAvatar) }
                    ?: fallbackAvatar
            else
                fallbackAvatar

        val colors = MaterialTheme.colors
        val fonts = MaterialTheme.typography

        val containerColor = colors.h()
        val backgroundModifier = modifier.background(
            containerColor,
            RectangleShape
        )

        val localizationModel = Dependencies.from(LocalContext.current).localization

        Column(
            modifier = backgroundModifier,
        ) {
            // A null list counts as zero, which selects the plural string, as does any count other
            // than one.
            val participantCount = participants?.size ?: 0

            val sectionTitle =
                if (participantCount == 1)
                    localizationModel.getString(LocalizationKey.MESSAGING_SINGLE_PARTICIPANT)
                else
                    localizationModel.getString(LocalizationKey.MESSAGING_MULTIPLE_PARTICIPANTS)

            // The count replaces the literal %d before uppercasing; for three participants the
            // plural string's %d becomes 3, and the whole header is shown in capitals.
            Text(
                modifier = Modifier.padding(
                    16.dp, 16.dp, 16.dp, 8.dp
                ),
                text = sectionTitle.replace(
                    "%d",
                    participantCount.toString()
                ).uppercase(),
                color = colors.c(),
                style = fonts.l
            )

            // With no participants only the header and divider are drawn; otherwise the chips wrap
            // across lines in a box at most 120 dp tall that scrolls vertically once full.
            if (!participants.isNullOrEmpty())
            {
                FlowRow(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                        .heightIn(0.dp, 120.dp)
                        .verticalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp)
                )
                {
                    for (profile in participants)
                    {
                        ParticipantRow(
                            profile = profile,
                            fallbackAvatar = participantAvatar,
                            onClick = {}
                        )
                    }
                }
            }

            Divider(
                Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * Open so a subclass can supply another view model. The viewModels delegate keeps the instance
     * in the fragment's ViewModelStore, so the factory runs only when none is stored yet, and
     * later calls return the stored one without using their arguments. The factory ignores
     * modelClass and always builds a GroupConversationParticipantsViewModel.
     */
    open fun createViewModel(
        navArguments: NavDestinationVariables,
        engineContext: EngineContext
    ): GroupConversationParticipantsViewModel
    {
        val viewModel: GroupConversationParticipantsViewModel by viewModels {
            object : ViewModelProvider.Factory
            {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    GroupConversationParticipantsViewModel(navArguments, engineContext) as T
            }
        }
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        val binding = DataBindingUtil.inflate<GroupConversationParticipantsFragmentBinding>(
            inflater,
            R.layout.fragment_group_conversation_participants,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        lifecycleScope.launch {
            // requireArguments throws if the fragment has no arguments at all; when the bundle
            // lacks the navigation variables, the coroutine ends and neither a view model nor
            // compose content is set.
            val navArguments = requireArguments()
                .getParcelable<NavDestinationVariables>("navDestinationVariables")
                ?: return@launch

            val viewModel = createViewModel(
                navArguments = navArguments,
                engineContext = requireActivity().rootContext()
            )
            this@GroupConversationParticipantsFragment.viewModel = viewModel
            binding.viewModel = viewModel
            viewModel.load()

            binding.composeView.setContent {
                ParticipantsSection(
                    participants = participants,
                    modifier = Modifier
                )
            }
        }

        return binding.root
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Without this check, reading the lateinit property would throw whenever onCreateView
        // ended before assigning it.
        if (::viewModel.isInitialized)
        {
            viewModel.stop()
        }
    }
}
