package app.reactions

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import app.telvivex.TelviVexViewModel
import app.util.FlowUtils
import com.renmetix.androidcore.engine.articleinfo.reactions.json.PersonalReaction
import com.renmetix.androidcore.engine.database.models.BasicProfile
import kotlinx.coroutines.runBlocking

/**
 * The rows of the article likes screen (TelviVexViewModel): each user who reacted to the article,
 * paired with the type of the reaction ("" when the user's reaction isn't among those fetched). The
 * article info API answers from the first reaction up to a count, so a page is fetched from the start
 * up to its end and its own slice kept, each page keyed by its start (no total is known, so no placeholders
 * are counted; a short page is the last). The loads run on the paged list's fetch executor, which may
 * block. A failed fetch gives no rows.
 */
class ReactionsDataSource(private val viewModel: TelviVexViewModel) : PageKeyedDataSource<Int, Pair<BasicProfile, String>>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Pair<BasicProfile, String>>) {
        // The progress bar shows only while the list is empty or not yet known, so a reload over
        // existing rows does not flash it.
        if (viewModel.empty.value != false) {
            FlowUtils.setValue(viewModel.loading, true)
        }
        try {
            val rows = fetch(0, params.requestedLoadSize)
            FlowUtils.setValue(viewModel.empty, rows.isEmpty())
            callback.onResult(rows, null, rows.size.takeIf { it == params.requestedLoadSize })
        } finally {
            FlowUtils.setValue(viewModel.loading, false)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Pair<BasicProfile, String>>) = Unit

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Pair<BasicProfile, String>>) {
        val rows = fetch(params.key, params.requestedLoadSize)
        callback.onResult(rows, (params.key + rows.size).takeIf { rows.size == params.requestedLoadSize })
    }

    /** The rows from start, at most size of them. */
    private fun fetch(start: Int, size: Int): List<Pair<BasicProfile, String>> = try {
        runBlocking<List<Pair<BasicProfile, String>>> {
            val result = viewModel.infoRepository.fetchReactions(viewModel.repository.articleDetail.article, start + size)
                ?: return@runBlocking emptyList()
            @Suppress("UNCHECKED_CAST")
            val profiles = result.profiles as List<BasicProfile>
            @Suppress("UNCHECKED_CAST")
            val reactions = result.reactions as List<PersonalReaction>
            // The repository keeps each profile's user id (its key in the response) as ruid.
            val reactionsByUser = reactions.associateBy { it.uid }
            // e.g. 25 profiles with start 20 and size 10 keep rows 20 to 25.
            if (start < profiles.size) {
                profiles.subList(start, minOf(profiles.size, start + size))
                    .map { Pair(it, reactionsByUser[it.ruid]?.type ?: "") }
            } else {
                emptyList()
            }
        }
    } catch (_: Exception) {
        emptyList()
    }

    /**
     * Makes the screen's data sources, keeping the one made last in dataSource so a reload can
     * invalidate it (CursorCallback kind 19).
     */
    class Factory(private val viewModel: TelviVexViewModel) : DataSource.Factory<Int, Pair<BasicProfile, String>>() {
        @JvmField val dataSource = MutableLiveData<ReactionsDataSource>()

        override fun create(): DataSource<Int, Pair<BasicProfile, String>> {
            val source = ReactionsDataSource(viewModel)
            dataSource.postValue(source)
            return source
        }
    }
}
