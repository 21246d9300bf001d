/*
 * Gives the add-participants screen an edit view model instead of a create one, so the shared
 * participant-picking screen from the create flow works on an existing group. The view model is
 * scoped to the group detail graph's back stack entry, so it is the same instance the other edit
 * screens in that graph use.
 */
package com.renmetix.androidcore.content.messenger.conversations.group.edit

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.renmetix.androidcore.R
import app.channels.RootNode as RootContext
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment
import app.editgroup.EditGroupViewModel
import app.groupchat.GroupPropertiesViewModel

/**
 * Implements the add participants screen for a group conversation
 */
class AddGroupConversationParticipantsFragment : GroupConversationParticipantsFragment() {
    /**
     * The navigation arguments and root context are not used here. Looking up the back stack entry
     * throws if the group detail graph is not on the back stack.
     */
    override fun createViewModel(
        navArguments: NavDestinationVariables,
        rootContext: RootContext
    ): GroupPropertiesViewModel =
        ViewModelProvider(findNavController().getBackStackEntry(R.id.groupConversationDetailGraph)).get(EditGroupViewModel::class.java)
}
