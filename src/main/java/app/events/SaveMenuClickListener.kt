package app.events

// The save item of a wizard toolbar (ViewUtils.applyToolbarConfig): runs the config's forward
// navigation callback with the toolbar — ToolbarMenuClickListener(config, toolbar).
typealias SaveMenuClickListener = ToolbarMenuClickListener
