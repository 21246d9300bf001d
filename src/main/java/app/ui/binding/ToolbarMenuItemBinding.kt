package app.ui.binding

// The binding ViewUtils.applyToolbarState inflates for a toolbar icon button (layout icon_button).
typealias ToolbarMenuItemBinding = bindings.IconButtonBinding
