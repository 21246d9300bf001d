/*
 * Moshi-serialised token request body. grantType and redirectUrl are required, authorizationCode
 * and refreshToken default to null, and magazine has no default.
 */
package com.renmetix.androidcore.authentication.internal.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRequestBody(
    @Json(name = "grant_type")
    @JvmField val grantType: String,
    @Json(name = "code")
    @JvmField val authorizationCode: String? = null,
    @JvmField val redirectUrl: String,
    @JvmField val magazine: String?,
    @JvmField val refreshToken: String? = null
)
