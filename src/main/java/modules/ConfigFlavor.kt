package modules

/**
 * The module a MODULE tab opens (IconImageResult.flavor): its configuration is read under moduleKey, or
 * fallbackKey, from the app's preferences store and added to the start arguments, and destinationId is the
 * navigation destination DestinationStartFragment goes to (none: the tab opens nothing).
 */
data class ConfigFlavor(
    @JvmField val moduleKey: String,
    @JvmField val fallbackKey: String?,
    @JvmField val destinationId: Int?,
)
