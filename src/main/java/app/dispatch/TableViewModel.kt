package app.dispatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.actions2.TopBarPage
import app.article3.CursorCallback
import app.channels.ContextNode
import app.chat.TableSectionProvider
import app.conditions.ConditionKeys
import app.events.TrackedViewModel
import app.settings.table.SettingsTable
import app.style.CardStyleResolver
import com.renmetix.androidcore.content.settings.BasicTableParcelable

/**
 * BasicTableFragment's model: the generic table screen (preferences, account, surveys, polls, ...).
 * NavViewModelFactory kind 3 builds it from the resolved node, the destination's params and the
 * fragment's BASIC_TABLE_PARCELABLE.
 */
class TableViewModel(
    @JvmField val session: ContextNode,
    @JvmField val params: Map<*, *>?,
    @JvmField val parcelable: BasicTableParcelable
) : TrackedViewModel(session) {

    /** The screen's progress flag; CursorCallback kind 8 posts the table's loading state to it. */
    @JvmField val dispatcher = MutableLiveData<Boolean>(false)

    /** The progress bar's visibility as the bindings read it (the same live data as dispatcher). */
    @JvmField val liveData: LiveData<Boolean> = dispatcher

    /**
     * The screen style (background colour): the page style of the params' "style" entry, as the
     * other screens' factories build it (TopBarPage kind 4).
     */
    @JvmField val loader: CardStyleResolver = TopBarPage(
        session,
        params?.let { ConditionKeys.lookup("style", it, true).convert(Map::class.java, true) as Map<*, *>? },
        4
    )

    /** The table, built on first use from the parcelable's type (TableSectionProvider kind 6); null for an unknown type. */
    val table: SettingsTable? by lazy { TableSectionProvider(this, 6)() as SettingsTable? }

    private val loadingObserver = Observer<Boolean> { CursorCallback(this, 8).invoke(it) }

    /** Mirrors the table's loading state into the progress flag until the model is cleared. */
    fun load() {
        table?.loadingState?.observeForever(loadingObserver)
    }

    override fun onCleared() {
        super.onCleared()
        table?.loadingState?.removeObserver(loadingObserver)
    }
}
