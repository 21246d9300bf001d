package com.renmetix.androidcore.engine.feature

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parsed by the generated adapter; multiSelect defaults to false when the key is absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SearchEngineFilter(
  val key: String,
  val label: String?,
  val multiSelect: Boolean = false,
  val options: List<SearchEngineFilterOption>
): Parcelable
