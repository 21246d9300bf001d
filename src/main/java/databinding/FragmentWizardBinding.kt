package databinding

/** fragment_wizard's binding (DataBinderMapperImpl makes an AppBarBinding3) under the name the wizard fragment uses. */
typealias FragmentWizardBinding = app.ui.binding.AppBarBinding3
