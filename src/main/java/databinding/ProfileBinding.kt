package databinding

/** The user profile screen's binding under the name its setup (ProfileLoadCoroutine) takes it by: the same collapsing table UserProfileFragment inflates. */
typealias ProfileBinding = app.ui.binding.CollapsingTableBinding
