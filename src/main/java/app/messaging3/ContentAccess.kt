package app.messaging3

/** CoreApplication's ContentAccess (AppServices' imageLoader, AppViewModel's queueLogger) is QueueLogger. */
typealias ContentAccess = QueueLogger
