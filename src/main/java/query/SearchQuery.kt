package query

import app.i18n.Localizer
import app.text.KeyFallback

/**
 * The search screen's time filter (SearchViewModel.selectedQuery/lastQuery): how far back results
 * may date. SearchPerformSuspend turns it into the request's fromDate (LAST_*) or toDate
 * (OLDER_THAN_ONE_YEAR); DateFilterFragment lists every range but ANY as a checkbox option keyed by
 * tag. Only ANY's label path is known (StringKey.SEARCH_TIME_FILTER_ANY); the others follow the same
 * pattern (a guess: their i18n paths are not in the tree). Tags only compare options within the app.
 */
enum class SearchQuery(@JvmField val tag: String, private val labelPath: String) {
    ANY("any", "searchTimeFilterAny"),
    LAST_24_HOURS("last24Hours", "searchTimeFilterLast24Hours"),
    LAST_WEEK("lastWeek", "searchTimeFilterLastWeek"),
    LAST_MONTH("lastMonth", "searchTimeFilterLastMonth"),
    LAST_THREE_MONTHS("lastThreeMonths", "searchTimeFilterLastThreeMonths"),
    LAST_YEAR("lastYear", "searchTimeFilterLastYear"),
    OLDER_THAN_ONE_YEAR("olderThanOneYear", "searchTimeFilterOlderThanOneYear");

    /** The translated label, as Localizer.translate reads a StringKey. */
    fun labelFor(localizer: Localizer): String = localizer.lookup(labelPath) ?: KeyFallback.fromKey(labelPath)
}
