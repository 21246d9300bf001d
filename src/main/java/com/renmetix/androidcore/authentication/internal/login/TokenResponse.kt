/*
 * Moshi-parsed token reply: token must be present, and the four other string fields may be null.
 */
package com.renmetix.androidcore.authentication.internal.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(val token: String, val apiKey: String?, val magazine: String?, val loginURL: String?, val platform: String?)
