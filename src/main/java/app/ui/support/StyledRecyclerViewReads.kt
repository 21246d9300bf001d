package app.ui.support

import app.channels.ContextNode
import app.config2.ConfigResolver
import app.style.CardStyleResolver
import app.style.ImageVariantSettings

// StyledRecyclerView reads its style and items under the names of its own version; each hands on
// to the member that holds the value.

/** The context the style was built for (CardStyleResolver.context), read as the style's parentContext. */
internal val CardStyleResolver.parentContext: ContextNode
    get() = context

/** The configuration the node's images come from (ContextNode.getImageStore()). */
internal fun ContextNode.imageStore(): ConfigResolver = getImageStore()

/** The node's image variant settings (ContextNode.getLocaleSettings()). */
internal fun ContextNode.settings(): ImageVariantSettings = getLocaleSettings()

/** The dark-variant flag ConfigResolver.findImage takes, under the name the background lookup reads it. */
internal val ImageVariantSettings.imageOptions: Boolean
    get() = useVariant

/**
 * The item's card state as bindItemView reads it (item.state, which Kotlin resolves to BaseItem's
 * lazy field): the value getState() returns, built on first use.
 */
internal val Lazy<*>.isOmitEdgePadding: Boolean
    get() = (value as CardStyleResolver).isOmitEdgePadding()
