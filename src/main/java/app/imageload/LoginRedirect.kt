@file:JvmName("LoginRedirect")

package app.imageload

import androidx.browser.customtabs.CustomTabsSession
import app.browser.CustomTabsParams
import app.ui.binding.AppLockManager
import kotlin.coroutines.suspendCoroutine

/**
 * Opens the sign-in page and waits for its redirect (the login screen's job, ConversationSyncJob,
 * which hands the result to AuthRepository.submitAuthCode). A DeepLinkHandler is posted as the
 * pending uri request (AppComponents.uriRequest), which CoreActivity gives the
 * sampleapp://deeplink.example?code=... redirect that LoginUrlBuilder.buildUri names; the handler
 * resumes here with the page's (code, magazine) pair. The page opens through the running activity
 * (BrowserLauncher on activityAction): in a custom tab on the session onAppear readied when there
 * is one, else through a plain view intent.
 *
 * [alternate] goes to BrowserLauncher and buildUri, which then ask for the alternate sign-in client
 * (client=login-service-alt): the login layouts pass true from the logo's long press and false from
 * the login button (ThemeViewModel.setLoading).
 */
suspend fun LoginUrlBuilder.fetch(alternate: Boolean): kotlin.Pair<*, *> = suspendCoroutine { continuation ->
    // DeepLinkHandler resumes the continuation it finds as its holder's target (AppLockManager, the
    // R8-merged holder it is typed with); the holder's kind plays no part there (guess: 0).
    httpBuilder.uriRequest.postValue(DeepLinkHandler(AppLockManager(continuation, 0)))
    val session = provider.session?.second as CustomTabsSession?
    httpBuilder.activityAction.postValue(BrowserLauncher(null, this, alternate, session?.let { CustomTabsParams(it) }))
}
