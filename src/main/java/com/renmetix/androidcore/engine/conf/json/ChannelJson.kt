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
                       val user_sort: Int? = null)
