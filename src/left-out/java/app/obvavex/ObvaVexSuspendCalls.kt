package app.obvavex

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * ObvaVexViewModel is Java, so its loadProfiles takes the Continuation as a parameter; the Kotlin
 * coroutines of this package call it as the suspend function it is.
 */
internal suspend fun ObvaVexViewModel.loadProfiles(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> loadProfiles(continuation) }
