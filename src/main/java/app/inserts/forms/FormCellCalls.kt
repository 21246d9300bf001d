// What the form cells' Kotlin code calls, under the names it uses.
package app.inserts.forms

import app.channels.ContextNode
import app.channels.RootNode

/** The node's root context (ContextNode.rootContext) in the getter form PollViewRefresh calls. */
internal fun ContextNode.getRootContext(): RootNode = rootContext
