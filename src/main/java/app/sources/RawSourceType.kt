package app.sources

/**
 * Kind of a content source; code is the type string stored as the source's rawType. The codes
 * are the constant names in lower case.
 */
enum class RawSourceType(val code: String) {
    NORMAL("normal"),
    REPORTER("reporter"),
    LINKED_IN("linked_in"),
    LINKEDIN_GROUP("linkedin_group"),
    TWEET("tweet"),
    TWITTER("twitter"),
    TWITTER_FEATURE("twitter_feature"),
    TWITTER_LIST("twitter_list"),
    TWITTER_TIMELINE("twitter_timeline"),
    TWITTER_TWEET("twitter_tweet"),
    YAMMER_POST("yammer_post"),
    INSTAGRAM("instagram"),
    INSTAGRAM_MEDIA("instagram_media"),
    INSTAGRAM_TAG("instagram_tag"),
    FACEBOOK_POST("facebook_post"),
    FACEBOOK_AD("facebook_ad"),
    FACEBOOK_FANPAGE("facebook_fanpage"),
    FACEBOOK_PROFILE("facebook_profile"),
    YOUTUBE("youtube"),
    BULLETIN_QUOTE("bulletin_quote"),
    BULLETIN_SAFETY("bulletin_safety"),

    /** An agenda source (its events): the raw type the agenda checks read sources by (getSources("agenda")). */
    AGENDA("agenda");

    companion object {
        /** The type with this code, or null for an unknown or missing code. */
        @JvmStatic
        fun findByCode(code: String?): RawSourceType? = entries.firstOrNull { it.code == code }

        @JvmStatic
        fun fromRawType(rawType: String?): RawSourceType? = findByCode(rawType)
    }
}
