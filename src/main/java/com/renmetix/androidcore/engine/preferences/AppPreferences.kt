package com.renmetix.androidcore.engine.preferences

/**
 * The app's own preferences, stored as JSON under "appPreferences" by AppController. Fields in
 * the order the callers' copy masks name them (bit i = field i): 0 userId, 1 launchCount,
 * 2 introShown, 3 tutorialShown, 4 ratingShown, 5 language, 6 airplaneModeEnabled,
 * 7 airplaneModeOverCellular, 8 magazineConfiguration, 9 permissionAsked.
 */
data class AppPreferences(
    @JvmField val userId: String? = null,
    @JvmField val launchCount: Int,
    @JvmField val introShown: Boolean,
    @JvmField val tutorialShown: Boolean,
    @JvmField val ratingShown: Boolean = false,
    @JvmField val language: String? = null,
    @JvmField val airplaneModeEnabled: Boolean = false,
    @JvmField val airplaneModeOverCellular: Boolean = false,
    @JvmField val magazineConfiguration: MagazineConfiguration? = MagazineConfiguration(),
    @JvmField val permissionAsked: Boolean = false,
) {
    /** The launch count under the name the debug screen reads it by. */
    @Transient
    @JvmField
    val numberOfAppStarts: Int = launchCount

    companion object {
        /**
         * The Java callers' copy with the Kotlin default mask: a set bit keeps the field of
         * [preferences], a clear bit takes the argument. The Java calls pass no value for field 4
         * (ratingShown); every mask they pass keeps it.
         */
        @JvmStatic
        fun copy(
            preferences: AppPreferences,
            userId: String?,
            launchCount: Int,
            introShown: Boolean,
            tutorialShown: Boolean,
            language: String?,
            airplaneModeEnabled: Boolean,
            airplaneModeOverCellular: Boolean,
            magazineConfiguration: MagazineConfiguration?,
            permissionAsked: Boolean,
            mask: Int,
        ): AppPreferences = AppPreferences(
            if (mask and 1 != 0) preferences.userId else userId,
            if (mask and 2 != 0) preferences.launchCount else launchCount,
            if (mask and 4 != 0) preferences.introShown else introShown,
            if (mask and 8 != 0) preferences.tutorialShown else tutorialShown,
            preferences.ratingShown,
            if (mask and 32 != 0) preferences.language else language,
            if (mask and 64 != 0) preferences.airplaneModeEnabled else airplaneModeEnabled,
            if (mask and 128 != 0) preferences.airplaneModeOverCellular else airplaneModeOverCellular,
            if (mask and 256 != 0) preferences.magazineConfiguration else magazineConfiguration,
            if (mask and 512 != 0) preferences.permissionAsked else permissionAsked,
        )

        @JvmStatic
        fun copyWith(
            preferences: AppPreferences, userId: String?, launchCount: Int, introShown: Boolean, tutorialShown: Boolean,
            language: String?, airplaneModeEnabled: Boolean, airplaneModeOverCellular: Boolean,
            magazineConfiguration: MagazineConfiguration?, permissionAsked: Boolean, mask: Int,
        ): AppPreferences = copy(preferences, userId, launchCount, introShown, tutorialShown, language,
            airplaneModeEnabled, airplaneModeOverCellular, magazineConfiguration, permissionAsked, mask)

        @JvmStatic
        fun copyWithDefaults(
            preferences: AppPreferences, userId: String?, launchCount: Int, introShown: Boolean, tutorialShown: Boolean,
            language: String?, airplaneModeEnabled: Boolean, airplaneModeOverCellular: Boolean,
            magazineConfiguration: MagazineConfiguration?, permissionAsked: Boolean, mask: Int,
        ): AppPreferences = copy(preferences, userId, launchCount, introShown, tutorialShown, language,
            airplaneModeEnabled, airplaneModeOverCellular, magazineConfiguration, permissionAsked, mask)
    }
}
