/*
 * Converts a ConversationsResponse to and from a JSON object holding a "conversations" array. Each
 * element is handled by the Conversation adapter through a List<Conversation> adapter from the
 * same Moshi instance. The array must be present and non-null, though it may be empty. Other keys
 * are skipped.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConversationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conversations")

  /**
   * The parameterized List type makes Moshi build a list adapter around the Conversation adapter.
   */
  private val listOfConversationAdapter: JsonAdapter<List<Conversation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Conversation::class.java),
      emptySet(), "conversations")

  override fun fromJson(reader: JsonReader): ConversationsResponse {
    var conversations: List<Conversation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array throws here; a null element inside the array is left to the list adapter.
        0 -> conversations = listOfConversationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conversations", "conversations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared this throws missingProperty, while an empty array still yields an
    // empty list.
    return ConversationsResponse(
      conversations = conversations ?: throw Util.missingProperty("conversations", "conversations",
          reader)
    )
  }

  /**
   * A null object is rejected, and the list is always written under its one name.
   */
  override fun toJson(writer: JsonWriter, value_: ConversationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversations")
    listOfConversationAdapter.toJson(writer, value_.conversations)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(ConversationsResponse)") }
}
