/*
 * Holds a required child id with an optional parent id and sort value.
 */
package com.renmetix.androidcore.engine.conf.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelChannelJson(val parent: Long?,
                              val child: Long,
                              val sort: Int?)
