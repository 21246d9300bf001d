/*
 * Reads and writes SearchPagination as a JSON object with one required integer key, offset.
 * Unknown keys are skipped, and a missing or null offset throws.
 */
package com.renmetix.androidcore.engine.search.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchPaginationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchPagination>() {
  private val options: Options = Options.of("offset")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "offset")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SearchPagination").append(')') }

  override fun fromJson(reader: JsonReader): SearchPagination {
    var offset: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once because intAdapter targets primitive int. For example,
        // {"offset":null} fails, while {"offset":5,"x":1} yields offset 5.
        0 -> {
          // offset
          offset = intAdapter.fromJson(reader) ?: throw unexpectedNull("offset", "offset",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // offset is still null only if the key never appeared, as in {}, and that case throws
    // missingProperty.
    return SearchPagination(
          offset = offset ?: throw missingProperty("offset", "offset", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: SearchPagination?) {
    // Null values must go through nullSafe(), because this adapter writes objects only.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offset")
    intAdapter.toJson(writer, value.offset)
    writer.endObject()
  }
}
