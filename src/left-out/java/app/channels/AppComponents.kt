package app.channels

/**
 * What a context node builds lazily over itself (ContextNode.lazyComponents). Nothing in the tree reads it, so it
 * holds only the node it was built for.
 */
class AppComponents(@JvmField val node: ContextNode)
