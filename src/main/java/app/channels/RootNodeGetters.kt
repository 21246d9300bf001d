package app.channels


// Kotlin hides ContextNode's getX() functions on its Java subclasses (RootNode, ...), because ContextNode also
// declares a property x; these hand each call on to the member, so callers (importing them) may use either form on any node.
internal fun ContextNode.getAccess() = this.getAccess()
internal fun ContextNode.getLocaleSettings() = this.getLocaleSettings()
internal fun ContextNode.getCacheSettings() = this.getCacheSettings()
internal fun ContextNode.getPreferences() = this.getPreferences()
internal fun ContextNode.getDownloadState() = this.getDownloadState()
internal fun ContextNode.getClock() = this.getClock()
internal fun ContextNode.getCurrentProfile() = this.getCurrentProfile()
internal fun ContextNode.getProfileState() = this.getProfileState()
internal fun ContextNode.getSessionState() = this.getSessionState()
internal fun ContextNode.getNetworkState() = this.getNetworkState()
internal fun ContextNode.getPlatformServices() = this.getPlatformServices()
internal fun ContextNode.getPlayerManager() = this.getPlayerManager()
internal fun ContextNode.getDatabase() = this.getDatabase()
internal fun ContextNode.getChannelData() = this.getChannelData()
