package app.deviceinfo

/**
 * The cache DeviceInfoUploader keeps the outbox.mpl answer in: the outbox cache (outbox.json, ApplicationCacheFactory),
 * which OutboxSync hands it and InAppAlertManager reads the in-app messages from.
 */
typealias DeviceInfoCache = outbox.OutboxCache
