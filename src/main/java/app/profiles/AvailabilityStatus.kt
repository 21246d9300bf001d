package app.profiles

/**
 * A profile's availability, stored in the profile under its label. AVAILABLE comes first: the
 * switch maps and the localized texts take ordinal 0 as available and 1 as away.
 */
enum class AvailabilityStatus(@JvmField val label: String) {
    AVAILABLE("available"),
    AWAY("away");

    companion object {
        /** The status with the given label, or null when no status has it. */
        @JvmStatic
        fun findStatusByLabel(label: String?): AvailabilityStatus? = entries.firstOrNull { it.label == label }
    }
}
