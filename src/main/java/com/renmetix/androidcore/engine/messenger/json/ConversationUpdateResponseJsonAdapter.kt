/*
 * Converts a ConversationUpdateResponse to and from a JSON object holding one optional "mdate"
 * date. The date format is whatever the Date adapter registered with the given Moshi provides. A
 * missing key or explicit null leaves mdate null, and unknown keys are skipped.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class ConversationUpdateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationUpdateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mdate")

  /**
   * The Date adapter comes from the Moshi instance, so parsing and formatting rules are set there.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "mdate")

  override fun fromJson(reader: JsonReader): ConversationUpdateResponse {
    var mdate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "mdate" key keeps the last value read.
        0 -> mdate = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No required fields, so an empty JSON object gives an instance with mdate null.
    return ConversationUpdateResponse(
      mdate = mdate
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationUpdateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mdate")
    nullableDateAdapter.toJson(writer, value_.mdate)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(ConversationUpdateResponse)") }
}
