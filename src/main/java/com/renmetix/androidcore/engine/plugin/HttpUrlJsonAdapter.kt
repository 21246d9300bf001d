/*
 * Moshi adapter that writes an HttpUrl as its toString text and reads a JSON string back into an
 * HttpUrl by passing it to e_2.K.
 */
package com.renmetix.androidcore.engine.plugin

import com.bumptech.glide.e_2
import okhttp3.HttpUrl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class HttpUrlJsonAdapter {

    @ToJson
    fun toJson(httpUrl: HttpUrl): String {
        return httpUrl.toString()
    }

    @FromJson
    fun fromJson(value: String): HttpUrl {
        return e_2.K(value)
    }

}
