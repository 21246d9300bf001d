package com.renmetix.androidcore.engine.conf.json

import com.squareup.moshi.JsonClass

/**
 * Fields with default values may be left out of the JSON; id, sort, name, channeltype and
 * channelinfo have none and read as null when absent, except id, which is required.
 */
@JsonClass(generateAdapter = true)
data class ChannelJson(val id: Long,
                       val sort: Int?,
                       val name: String?,
                       val label: String? = null,
                       val channeltype: String?,
                       val channelinfo: String?,
                       val sources: List<Map<String, Any>>? = null,
                       val language: String? = null,
                       val tags: List<String?>? = null,
                       val user_sort: Int? = null) {
    /**
     * The constructor Kotlin's default arguments compile to, in the form the Java callers (the
     * bookmarks, search and selector pseudo-channels) write it: bits of [defaults] mark the
     * arguments left to their defaults (label 8, sources 64, language 128, tags 256, user_sort
     * 512), all of which default to null; [marker] is unused.
     */
    constructor(id: Long, sort: Int?, name: String?, label: String?, channeltype: String?, channelinfo: String?,
                sources: List<Map<String, Any>>?, language: String?, tags: List<String?>?, user_sort: Int?,
                defaults: Int, marker: Any?) : this(
        id, sort, name,
        if (defaults and 8 != 0) null else label,
        channeltype, channelinfo,
        if (defaults and 64 != 0) null else sources,
        if (defaults and 128 != 0) null else language,
        if (defaults and 256 != 0) null else tags,
        if (defaults and 512 != 0) null else user_sort)
}
