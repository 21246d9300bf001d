// The parsed link of the article web view's request coroutines (WebViewInterceptor passes what com.bumptech.glide.e_2.K,
// HttpUrl.parse, returned): okhttp3.HttpUrl, as decided for AdSettings.
package app.model

typealias ClassName = okhttp3.HttpUrl
