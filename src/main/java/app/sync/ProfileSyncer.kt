package app.sync

/**
 * AppViewModel's profile syncer, built (database, the model, application context) and handed to the profile store's
 * preference writes: the analytics/profile sync runner SyncTask, which CoreApplication builds the same way.
 */
typealias ProfileSyncer = analytics.SyncTask
