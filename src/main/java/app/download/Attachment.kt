package app.download

/**
 * One attachment of a stored message as MessengerSyncJob decodes the attachments column: the media's
 * JSON object (its type and data) as a map.
 */
typealias Attachment = Map<String, Any>
