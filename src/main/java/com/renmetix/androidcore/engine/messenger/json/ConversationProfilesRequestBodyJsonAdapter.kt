/*
 * Converts a ConversationProfilesRequestBody to and from a JSON object with an optional "since"
 * number and an optional "uids" string list. Reading starts with both values null and fills in
 * only the keys found, so a missing key and an explicit JSON null give the same result. Writing
 * always emits both names and hands each value to its delegate adapter.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConversationProfilesRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationProfilesRequestBody>() {
  /**
   * Name order fixes what selectName returns: 0 for "since", 1 for "uids", -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("since",
      "uids")

  /**
   * The boxed Long type is requested so that the adapter accepts null, as the nullable field
   * needs.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "since")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "uids")

  override fun fromJson(reader: JsonReader): ConversationProfilesRequestBody {
    reader.beginObject()
    var since: Long? = null
    var uids: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name appears twice, the later value overwrites the earlier one.
        0 -> since = nullableLongAdapter.fromJson(reader)
        1 -> uids = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then its value must both be skipped, or the next hasNext/selectName would
          // land on the value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConversationProfilesRequestBody(
      since = since,
      uids = uids
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationProfilesRequestBody?) {
    if (value_ == null) {
      // A null object is rejected rather than written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("since")
    nullableLongAdapter.toJson(writer, value_.since)
    writer.name("uids")
    nullableListOfStringAdapter.toJson(writer, value_.uids)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(ConversationProfilesRequestBody)") }
}
