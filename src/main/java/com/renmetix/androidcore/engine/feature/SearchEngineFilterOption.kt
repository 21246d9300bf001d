package com.renmetix.androidcore.engine.feature

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only key is required; label may be missing or null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SearchEngineFilterOption(
  @JvmField val key: String,
  @JvmField val label: String?
): Parcelable {
  /** The label under the name the search filter title lookup reads it (CursorCallback); not parcelled, not JSON. */
  @IgnoredOnParcel @Transient @JvmField val title: String? = label
}
