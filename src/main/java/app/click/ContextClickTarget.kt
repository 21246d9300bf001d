package app.click

import app.channels.ProfileNode
import mention.MentionConfig
import ui.profilecell.ProfileCell

/**
 * The profile cell ProfileNode.create gives a profile whose node hangs under a conversation (a ConversationItem
 * parent: a conversation's members), built as (node, style, task, callback) like the plain cell.
 * GUESS: nothing in this version tells how the conversation variant differs (the class exists only in that call), so it
 * is the plain profile cell: same tap, checked state and style.
 */
@Suppress("UNCHECKED_CAST")
class ContextClickTarget(
    node: ProfileNode,
    style: MentionConfig,
    task: (() -> Any?)?,
    callback: ((Any?, Any?) -> Any?)?,
) : ProfileCell(
    node,
    style,
    task as (() -> Unit)?,
    callback as ((Any, Any?) -> Unit)?,
)
