package app.obvavex

/**
 * The people finder's layout, read from the obvavex configuration's "mode" (ProfileFinderConfig.mode): the classic
 * list or the modern one. The config strings are the lower-case names (none is written elsewhere in the tree).
 */
enum class ProfileFinderMode(@JvmField val value: String) {
    CLASSIC("classic"),
    MODERN("modern"),
}
