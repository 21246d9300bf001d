package app.article4

import app.ui.ConsentOptionItem

/** Puts [key] into the granted list when [consent] is true, otherwise into the revoked list. */
internal suspend fun ConsentOptionItem.updateValues(consent: Boolean, key: String) {

    // Exactly one of the two lists holds the key; the other is empty.
    val consentIds = if (!consent) listOf(key) else emptyList()

    // Skipped entirely when no profile is current.
    engineContext.currentProfile?.updateValuesAndPrepareSync(engineContext.cacheSettings,

        consentKey, if (consent) listOf(key) else emptyList(),

        consentIds,

        )

}
