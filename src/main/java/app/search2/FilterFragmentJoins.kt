// What FilterFragmentInitializer calls, under the names it uses.
package app.search2

import com.renmetix.androidcore.content.search.filter.CustomEngineFilterFragment
import com.squareup.moshi.JsonAdapter

/** Moshi's JsonAdapter.fromJson, as the initializer decodes the destination's params. */
internal fun <T> JsonAdapter<T>.decode(json: String): T? = fromJson(json)

/**
 * Whether the filter dialog is still there to set up once the components have come: the fragment is
 * added, the check the time filter's setup (DateFilterSetupSuspend) makes at the same place (guess).
 */
internal fun CustomEngineFilterFragment.hasEngineFilter(): Boolean = isAdded
