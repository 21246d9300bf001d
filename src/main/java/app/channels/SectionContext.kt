package app.channels

import app.content.item.ContentItem

/**
 * The context node of one content item inside its section (AdItem's banner row): a component
 * under the section's context, holding the item it was made for.
 */
class SectionContext(@JvmField val item: ContentItem, parent: ContextNode?) : ComponentContext(parent)
