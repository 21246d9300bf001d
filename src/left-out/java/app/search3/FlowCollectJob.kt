package app.search3

import androidx.lifecycle.LiveDataScope
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData

/**
 * Builds the paged grid results for this grid state and emits them as the source
 * of the given LiveData scope.
 *
 * Any failure while loading or emitting the results is ignored.
 */
private suspend fun ArticleFetchState.collectPagedGrid(liveDataScope: LiveDataScope<PagedList<Any>>) =
    runCatching {
        // Pages hold 24 entries with no placeholders; loading the next page starts once 14 unseen
        // entries remain.
        val resultsFactory = searchEngine.loadResults(gridQuery)
        val pagedResults = resultsFactory
            .map { result -> toGridEntry(result) }
            .mapByPage { page -> onPageLoaded(page) }
            .toLiveData(
                Config(pageSize = 24, prefetchDistance = 14, enablePlaceholders = false),
                boundaryCallback = GridBoundaryCallback(this)
            )
        // Errors from loading or emitting are swallowed by runCatching, leaving the LiveData
        // without a source.
        liveDataScope.emitSource(pagedResults)
    }
