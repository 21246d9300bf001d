/*
 * Grants consentKey for article on the current profile, if there is one.
 */
package app.article4

internal suspend fun ArticleConsent.giveConsent() {

    engineContext.currentProfile?.giveConsent(engineContext.cacheSettings, consentKey, article)

}
