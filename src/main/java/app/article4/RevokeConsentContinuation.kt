/*
 * Revokes consentKey on the current profile and does nothing when there is none.
 */
package app.article4

internal suspend fun ArticleConsent.revokeConsent() {

    engineContext.currentProfile?.revokeConsent(engineContext.cacheSettings, consentKey)

}
