package app.channels

// ViewUtils names the context nodes by their role: the node whose localizer titles a settings
// module (resolveModuleTitle) is a ContextNode, and the node a settings page is built for
// (buildSettingsPage, handed on to SettingsItemAction) is the RootNode.
typealias ModuleContext = ContextNode
typealias SessionContext = RootNode
