package com.renmetix.androidcore.engine.feature

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parsed by the generated SearchEngineJsonAdapter; filters may be absent or null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SearchEngine(
  val key: String,
  val label: String?,
  val type: SearchEngineResultsType,
  val filters: List<SearchEngineFilter>? = null
): Parcelable
