/*
 * Moshi-serialised logout request body holding only the required redirect URL.
 */
package com.renmetix.androidcore.authentication.internal.logout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LogoutRequestBody(@JvmField val redirectUrl: String)
