package app.ui.binding

// The binding ViewUtils.applyToolbarState inflates for a TitledHeaderItem's layout
// (setItem(TitledHeaderItem)): ActionButtonBinding.
typealias ToolbarActionBinding = ActionButtonBinding
