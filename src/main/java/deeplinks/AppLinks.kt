package deeplinks

import app.config.UrlPolicy
import okhttp3.HttpUrl

/** A link to the app's own web host (SERVER_HOSTS, "www." and "*." forms): UrlPolicy.isAllowedHost. */
fun isAppLink(url: HttpUrl): Boolean = UrlPolicy.isAllowedHost(url)

/** An app link the app leaves alone: the host's root or the given section (UrlPolicy.isRootOrSectionUrl). */
fun isExcludedAppLink(url: HttpUrl, section: String?): Boolean = UrlPolicy.isRootOrSectionUrl(url, section)
