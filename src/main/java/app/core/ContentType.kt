package app.core

/**
 * The channel content types (app.content.ContentType) under the package and holder name AgendaChannelLoader reads
 * them by. DEFAULT is the type a channel reads as when neither its info nor its type names one (the fallback of
 * Channel.getContentType, NORMAL).
 */
object ContentType {
    @JvmField val DEFAULT: app.content.ContentType = app.content.ContentType.NORMAL
}
