/*
 * Converts SearchEngineFilterOption to and from a two-member JSON object, where key is required
 * and label may be null or absent. fromJson skips unknown names, keeps the last value of a
 * repeated name and constructs the option after endObject; toJson writes key then label. The title
 * property is neither read nor written here, so after reading it equals the label passed to the
 * constructor.
 */
package com.renmetix.androidcore.engine.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchEngineFilterOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchEngineFilterOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "label")

  override fun toString(): String = "GeneratedJsonAdapter(${"SearchEngineFilterOption"})"

  override fun fromJson(reader: JsonReader): SearchEngineFilterOption {
    var key: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null key fails immediately; a missing key fails only once the object is closed.
          key = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }

        1 -> {
          // Null and absent labels both end as null.
          label = this.nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchEngineFilterOption(
        key = key ?: throw Util.missingProperty("key", "key", reader)
        ,
        label = label
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchEngineFilterOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    this.stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    this.nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
