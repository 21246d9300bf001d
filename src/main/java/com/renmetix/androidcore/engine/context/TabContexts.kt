package com.renmetix.androidcore.engine.context

import app.channels.ComponentContext
import app.channels.ContextNode
import app.channels.ProfileCollectionNode
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

/**
 * The context a PAGE tab runs in: the channel its "parent" param names (NavigationViewModel.resolveParentContent
 * loads it). Guess: a page is shown from a channel's context, the one kind of node that lookup yields.
 */
typealias PageContext = app.channels.ChannelContext

/**
 * The people directory tab's context: the stored collection (the directory's main tab) below the tab's parent;
 * [active] is the node's flag that the screen hides the tab bar (false for a bottom tab).
 */
class ProfileCollectionContext(collection: ProfileCollection, parent: ContextNode, active: Boolean) :
    ProfileCollectionNode(collection, parent) {
    init {
        this.active = active
    }
}

/** The context of a LOCATION tab's screen: a component below the root, with no entity of its own. */
class LocationContext(parent: ContextNode?) : ComponentContext(parent)

/** The context of an AGENT tab's screen: a component below the root, with no entity of its own. */
class AgentContext(parent: ContextNode?) : ComponentContext(parent)
