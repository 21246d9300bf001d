package app.channels

/**
 * What a context node builds lazily over itself (ContextNode.lazyComponents, handed out by getComponent()):
 * the holder of the root's services, which the web plugin screens read as getComponent().holder.value.
 */
class AppComponents(@JvmField val node: ContextNode) {
    /** The root's services; built with the components, so after the context tree is in place. */
    @JvmField val holder: ServicesHolder = ServicesHolder(node.rootContext.appServices)

    /** The chat's one ConversationRepository, from the root's services (MediaItemPager reads it as its items source). */
    fun getConversationRepository(): app.chat.ConversationRepository = holder.value.getConversationRepository()
}

/** Holds the application's services (value) for a context node's components. */
class ServicesHolder(@JvmField val value: app.core2.AppServices)
