/*
 * Converts a ConversationProperties to and from a JSON object with "name" and "image". Both fields
 * are optional and nullable. "name" goes through a plain nullable String adapter, and "image" goes
 * through the adapter Moshi returns for String with the SerializeNullsImpl(0) qualifier. Unknown
 * keys are skipped, and writing always emits both names.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.json.SerializeNullsImpl

class ConversationPropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationProperties>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Because the qualifier set differs, Moshi may return a different adapter than the one used for
   * name.
   */
  private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(SerializeNullsImpl(0)), "image")

  override fun fromJson(reader: JsonReader): ConversationProperties {
    var name: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        // A repeated "image" key keeps the last value read.
        1 -> image = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConversationProperties(
      name = name,
      image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationProperties?) {
    // A null object is rejected rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("image")
    // The qualified adapter decides how a null image appears in the output.
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(ConversationProperties)") }
}
