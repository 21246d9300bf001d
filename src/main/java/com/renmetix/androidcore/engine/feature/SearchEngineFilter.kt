/*
 * One filter of a search engine with its selectable options; multiSelect falls back to false when
 * omitted.
 */
package com.renmetix.androidcore.engine.feature

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SearchEngineFilter(
  @JvmField val key: String,
  @JvmField val label: String?,
  @JvmField val multiSelect: Boolean = false,
  @JvmField val options: List<SearchEngineFilterOption>
): Parcelable
