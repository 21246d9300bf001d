/*
 * Converts MessengerFileUploadConfiguration to and from a JSON object with exactly two required
 * members. fromJson matches each name against the options table and hands each value to the list
 * or double adapter. It builds the object only after the closing brace. toJson writes both members
 * in a fixed order. Neither member has a default, so no constructor mask is needed here.
 */
package com.renmetix.androidcore.engine.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MessengerFileUploadConfigurationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessengerFileUploadConfiguration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allowedMimeTypes", "maxFileSize")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "allowedMimeTypes")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "maxFileSize")

  override fun toString(): String = "GeneratedJsonAdapter(${"MessengerFileUploadConfiguration"})"

  override fun fromJson(reader: JsonReader): MessengerFileUploadConfiguration {
    var allowedMimeTypes_: List<String>? = null
    var maxFileSize: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either member throws at once, while a member that never appears throws
        // after endObject; a repeated name keeps its last value.
        0 -> allowedMimeTypes_ = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedMimeTypes", "allowedMimeTypes", reader)

        1 -> maxFileSize = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxFileSize", "maxFileSize", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessengerFileUploadConfiguration(
        allowedMimeTypes = allowedMimeTypes_ ?: throw Util.missingProperty("allowedMimeTypes", "allowedMimeTypes", reader),
        maxFileSize = maxFileSize ?: throw Util.missingProperty("maxFileSize", "maxFileSize", reader)
        )
  }

  /**
   * Null input throws rather than writing JSON null; wrap with nullSafe() when the value may be
   * absent.
   */
  override fun toJson(writer: JsonWriter, value_: MessengerFileUploadConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowedMimeTypes")
    listOfStringAdapter.toJson(writer, value_.allowedMimeTypes)
    writer.name("maxFileSize")
    doubleAdapter.toJson(writer, value_.maxFileSize)
    writer.endObject()
  }
}
