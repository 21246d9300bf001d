package com.renmetix.androidcore.engine.feature

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only key is required; label may be missing or null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SearchEngineFilterOption(
  @JvmField val key: String,
  @JvmField val label: String?
): Parcelable
