package app.people

import app.channels.ProfileNode
import mention.MentionConfig
import ui.profilecell.ProfileCell

/**
 * The profile cell ProfileNode.create gives a profile listed under a birthdays node (BirthdaysNode parent), built as
 * (node, style, task, callback) like the plain cell.
 * GUESS: nothing in this version tells how the birthday variant differs (the class exists only in that call; the plain
 * cell already marks a birthday today in its name), so it is the plain profile cell.
 */
@Suppress("UNCHECKED_CAST")
class ProfileKindClickTarget(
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
