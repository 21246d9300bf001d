package sectionlist

import app.channels.ChannelContext
import app.conditions.ConditionKeys
import navigation.sections

/**
 * The sections a channel shows besides its articles, which the navigator counts before it opens the channel
 * (openChannel: a channel with one item opens that item). With a style map they are the style's "sections";
 * without one they are the sections handed to the channel before it opened (AppNavigator.launchSectionsView sets
 * them "so the open can read them").
 * GUESS: the style keeps its sections under "sections", the key the other styles keep theirs by (ThemeColorKey.SECTIONS).
 */
class SectionList(private val context: ChannelContext, private val style: Map<*, *>?) {
    fun items(): List<*> =
        if (style != null) {
            ConditionKeys.lookup("sections", style, true).getValue(List::class.java, true) as List<*>? ?: emptyList<Any?>()
        } else {
            context.sections ?: emptyList<Any?>()
        }
}
