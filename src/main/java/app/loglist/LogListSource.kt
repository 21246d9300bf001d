package app.loglist

import okhttp3.OkHttpClient

/**
 * Where the certificate-transparency log list is downloaded from (BackgroundTaskRunner kind 4): the
 * base URL the log_list.zip path is added to, and the HTTP client, made on first use. It stands for
 * the certificate-transparency library's log-list service (LogListDataSourceFactory's
 * createLogListService), whose own fields the app can't reach.
 */
class LogListSource(
    @JvmField val baseUrl: String,
    @JvmField val uploadLazy: Lazy<OkHttpClient>,
)
