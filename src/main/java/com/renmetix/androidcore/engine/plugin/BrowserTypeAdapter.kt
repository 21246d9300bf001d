/*
 * Moshi adapter pair that stores a BrowserType as its value string and rebuilds it with
 * BrowserType.fromValue when reading.
 */
package com.renmetix.androidcore.engine.plugin

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BrowserTypeAdapter {

    @ToJson
    fun toJson(type: BrowserType): String {
        return type.value
    }

    @FromJson
    fun fromJson(value: String): BrowserType {
        return BrowserType.fromValue(value)
    }

}
