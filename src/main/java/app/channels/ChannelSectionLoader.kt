/*
 * Returns the comment store's countChannelComments result for the context channel's id and
 * category.
 */
package app.channels

suspend fun ChannelSectionLoader(context: ChannelContext): Any? {
    val channel = context.channel
    return context.database.commentStore().countChannelComments(channel.id, channel.category)
}
