package app.people

import app.channels.ProfileNode
import mention.MentionConfig
import app.profile.ProfileItem

/**
 * The profile cell ProfileNode.create gives a profile listed under a birthdays node (BirthdaysNode parent), built as
 * (node, style, task, callback) like the plain cell.
 * It is the birthday row (ProfileItem: cell_birthday_profile, the layout ProfileItemBinding2 binds).
 */
class ProfileKindClickTarget(
    node: ProfileNode,
    style: MentionConfig,
    task: (() -> Any?)?,
    callback: ((Any?, Any?) -> Any?)?,
) : ProfileItem(node, style, task, callback)
