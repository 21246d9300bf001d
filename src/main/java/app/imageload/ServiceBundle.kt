package app.imageload

/** CoreApplication's ServiceBundle(apiClient, contentService) is the sign-in state imageload.DownloadQueue. */
typealias ServiceBundle = imageload.DownloadQueue
