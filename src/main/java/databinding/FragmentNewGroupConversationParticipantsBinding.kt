// The new-group participants step's data binding under the name NewGroupConversationParticipantsFragment gives it:
// the participants layout (fragment_group_conversation_participants) binds as ToolbarPageBinding (DataBinderMapperImpl
// builds FragmentGroupConversationParticipantsBinding for it), whose item is the GroupPropertiesViewModel.
package databinding

typealias FragmentNewGroupConversationParticipantsBinding = app.ui.binding.ToolbarPageBinding
