package app.article4

/** The request coroutines' ui argument: WebViewInterceptor passes itself (its context reaches the ui event sender). */
typealias ArticleHolder = WebViewInterceptor
