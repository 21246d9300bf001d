package app.content.item

/**
 * Where a content item is placed. An ad placed as a plugin (AD_PLUGIN) is drawn by the plugin ad renderer, any other
 * placement by the plain one (AdItem, AdBannerPlugin); only that placement is named by the code.
 */
enum class ContentPlacement {
    AD_PLUGIN,
}
