// The master-detail screens' calls in the forms their Kotlin setups make them.
package app.articles

import app.spacing.EmptyDetailConfig
import app.ui.binding.BaseFragmentBinding
import app.ui.binding.BaseSummaryBinding
import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment
import kotlinx.coroutines.CoroutineScope

/**
 * MasterDetailCollector is the shrunk suspend block (a SuspendLambda of arity 2) that
 * setupMasterDetail hands to whenStarted; built here without the continuation its Java constructor
 * takes last, and typed as the block it is.
 */
@Suppress("UNCHECKED_CAST")
internal fun MasterDetailCollector(fragment: MasterDetailFragment, binding: BaseFragmentBinding): suspend CoroutineScope.() -> Unit =
    MasterDetailCollector(fragment, binding, null) as suspend CoroutineScope.() -> Unit

/** The binding's summary variable (setSummary; the binding keeps it in mSummary). */
internal var BaseSummaryBinding.summary: EmptyDetailConfig?
    get() = mSummary
    set(value) = setSummary(value)
