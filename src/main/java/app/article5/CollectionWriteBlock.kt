package app.article5

/** ProfileCollectionRepository's write blocks (0 insert, 1 update) are CollectionWriter's kinds. */
typealias CollectionWriteBlock = CollectionWriter
