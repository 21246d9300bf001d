/*
 * Classifies the context channel as INDEX when it has at least one page, otherwise as MAGAZINE.
 */
package app.channels

suspend fun ChannelKindResolver(context: ChannelContext): ChannelKind {
    val channel = context.channel
    val pagesCount = context.database.profileDaos().countChannelPages(channel.id, channel.category)
    return if (pagesCount > 0) ChannelKind.INDEX else ChannelKind.MAGAZINE
}
