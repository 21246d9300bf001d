/*
 * Describes one tab as read by TabJsonJsonAdapter: type is required, and every other field may be
 * null or absent.
 */
package com.renmetix.androidcore.content.tabs

import com.squareup.moshi.JsonClass
import navigation.TabType

@JsonClass(generateAdapter = true)
data class TabJson(
            val title : String?,    // the tab title string
            val type : TabType,
            val icon : String?,
            val params: Map<String, Any?>?,
            val moduleId : String?,
                    )
