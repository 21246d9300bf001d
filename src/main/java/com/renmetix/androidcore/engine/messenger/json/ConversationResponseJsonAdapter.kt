/*
 * Converts a ConversationResponse to and from a JSON object whose only key is "conversation",
 * delegating the nested object to the Conversation adapter from the same Moshi instance. Reading
 * requires the key to be present and non-null, skips other keys, and writes back just that one
 * key.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conversation")

  private val conversationAdapter: JsonAdapter<Conversation> = moshi.adapter(Conversation::class.java,
      emptySet(), "conversation")

  override fun fromJson(reader: JsonReader): ConversationResponse {
    var conversation: Conversation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, which is different from a missing
        // key.
        0 -> conversation = conversationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conversation", "conversation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never saw "conversation", this throws missingProperty instead of building an
    // object.
    return ConversationResponse(
      conversation = conversation ?: throw Util.missingProperty("conversation", "conversation",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationResponse?) {
    // A null object is rejected rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversation")
    conversationAdapter.toJson(writer, value_.conversation)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(ConversationResponse)") }
}
