// The data binding of the messenger screen's layout (fragment_messenger, with its sw600dp variant) under the name
// MessengerFragment gives it: the layout's abstract binding is GridBinding (DataBinderMapperImpl builds
// MessengerMasterBinding for it), whose item is the ConversationListViewModel.
package databinding

typealias MessengerFragmentBinding = app.ui.binding.GridBinding
