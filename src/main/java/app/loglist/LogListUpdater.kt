package app.loglist

/**
 * The log-list download BackgroundTaskRunner kind 4 runs: it holds the source (a [LogListSource])
 * the download reads its base URL and client from.
 */
class LogListUpdater(@JvmField val logSource: Any?)
