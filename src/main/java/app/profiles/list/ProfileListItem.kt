package app.profiles.list

import android.view.View
import app.channels.ContextNode
import app.channels.ProfileCollectionNode
import app.channels.ProfileNode
import app.mentions.MentionSearchModel
import com.renmetix.androidcore.engine.database.entity.Profile
import ui.profilecell.ProfileCell

/**
 * One row of the mention suggestions: the profile's cell below the people finder node, in the
 * suggestion list's style; a tap hands the profile to the search model as the mention to insert.
 */
class ProfileListItem(
    profile: Profile,
    node: ProfileCollectionNode,
    model: MentionSearchModel,
) : ProfileCell(
    ProfileNode(profile, node),
    model.config.value,
    null,
    { view: Any, context: Any? -> model.itemClickHandler(view as View, context as ContextNode) }
)
