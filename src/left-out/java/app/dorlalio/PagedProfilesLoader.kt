/*
 * Loads one page of reacting profiles for the cell's article. It fetches everything up to the
 * page's end, keeps only the slice for this page, drops the current profile and pairs each profile
 * with its reaction type. A page that contains the current profile therefore delivers one item
 * fewer than its load size.
 */
package app.dorlalio

import app.callbacks.ContentConverter
import app.ranges.ColorLevel
import com.renmetix.androidcore.engine.database.models.BasicProfile

internal suspend fun loadPagedProfiles(
    viewModel: ArticleViewModel,
    colorLevel: ColorLevel,
    callback: ContentConverter
) {
    val cell = viewModel.cell
    val size = colorLevel.loadSize
    val startPosition = colorLevel.startPosition
    val empty = emptyList<Pair<BasicProfile, String>>()
    try {
        val reactionsResult = viewModel.repository.fetchReactions(
            cell.articleDetail.article,
            size = size + startPosition
        )
        val (profiles, reactions) = reactionsResult
        val reactionsMap = reactions.associateBy { it.uid }
        // An empty result, or a start at or past the end, gives an empty page.
        if (profiles.isNotEmpty() && startPosition < profiles.size) {
            var i0 = profiles.size
            // Caps the slice end, e.g. start 20 and load size 10: with 40 profiles the end is 30,
            // and with 25 profiles it stays 25, giving 5 items.
            if (i0 > size + startPosition) {
                i0 = size + startPosition
            }
            val allBasicProfiles = profiles.subList(startPosition, i0)
            val basicProfiles = allBasicProfiles
                    .filterNot { it.uid == cell.currentProfile()?.uid }
                    .map { Pair(it, reactionsMap[it.uid]?.type ?: "") }
            val newList = basicProfiles
            callback.setItems(newList)
        } else {
            callback.setItems(empty)
        }
    }
    catch (_: Throwable) {
        // Any failure yields an empty page rather than an error.
        callback.setItems(empty)
    }
}
