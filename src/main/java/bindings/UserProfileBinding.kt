package bindings

/** login_user_profile_table's binding as UserProfileFragment inflates it: the collapsing table of the user profile (fragment_user_profile, SectionDetailBinding). */
typealias UserProfileBinding = app.ui.binding.CollapsingTableBinding
