/*
 * Suspends until the app components are ready, then binds an EmptyDetailConfig built from them as
 * the binding's summary. checkNotNull throws if the context or the components are unavailable.
 */
package app.articles

import app.core2.getComponents
import app.spacing.EmptyDetailConfig
import app.ui.binding.BaseSummaryBinding
import com.renmetix.androidcore.content.masterdetail.MasterDetailNoSelectionFragment

internal suspend fun MasterDetailNoSelectionFragment.setupNoSelection(
    binding: BaseSummaryBinding
) {
    val components = checkNotNull(context?.applicationContext?.getComponents()?.uiEventSender?.awaitComponents())
    val detailConfig = EmptyDetailConfig(components)
    binding.summary = detailConfig
}
