package app.agenda

/**
 * How an agenda channel groups its events under date headers: by day (ordinal 0) or by month
 * (ordinal 1), as ArticleGrouper switches on the ordinal. Read from the channel's groupBy info
 * property or the agenda style's GROUP_BY; the config strings are the lower-case names (a guess:
 * no config in the tree shows them).
 */
enum class GroupBy(@JvmField val value: String) {
    DAY("day"),
    MONTH("month");

    companion object {
        /** The grouping a config string names, or null for a missing or unknown one. */
        @JvmStatic
        fun findByValue(value: String?): GroupBy? = entries.find { it.value == value }
    }
}
