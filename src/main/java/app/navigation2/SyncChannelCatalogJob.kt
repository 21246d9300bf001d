/*
 * Delegates to the view model's fetchTabContent with the given config resolver.
 */
package app.navigation2

import app.config2.ConfigResolver

internal suspend fun syncChannelCatalogJob(
    repository: AppViewModel,
    scope: ConfigResolver
) {
    repository.fetchTabContent(scope)
}
