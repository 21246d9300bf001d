package app.config

/** What AppViewModel publishes for the web login page: its URL, the hash of the login filters and the language. */
data class WebLoginData(val loginUrl: String?, val filterHash: String, val language: String)
