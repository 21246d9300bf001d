package app.core

/** A channel's content type (app.content.ContentType), under the package AgendaChannelLoader imports it from. */
typealias ContentType = app.content.ContentType

/**
 * The content type a channel reads as when neither its info nor its type names one (Channel.getContentType's
 * fallback, NORMAL), under the name AgendaChannelLoader asks for it by.
 */
val app.content.ContentType.Companion.DEFAULT: app.content.ContentType
    get() = app.content.ContentType.NORMAL
