/*
 * One search engine entry, parcelable on Android and read from JSON; filters defaults to null when
 * absent.
 */
package com.renmetix.androidcore.engine.feature

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SearchEngine(
  @JvmField val key: String,
  @JvmField val label: String?,
  @JvmField val type: SearchEngineResultsType,
  @JvmField val filters: List<SearchEngineFilter>? = null
): Parcelable
