/*
 * Reads and writes a MessagesResponse as a JSON object whose only recognised key is messages. The
 * list and each element in it are handled by adapters taken from the Moshi instance. Any other key
 * is skipped, and a null value passed to toJson is rejected unless the adapter is wrapped with
 * nullSafe().
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MessagesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messages")
    private val listOfMessageAdapter =
        moshi.adapter<List<Message>>(
            Types.newParameterizedType(List::class.java, Message::class.java),
            emptySet(),
            "messages"
        )

    override fun fromJson(reader: JsonReader): MessagesResponse {
        reader.beginObject()
        var messages: List<Message>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for messages throws at once. An empty array [] is accepted and gives
                // an empty list.
                0 -> messages = listOfMessageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messages", "messages", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the messages key never appeared, construction fails with missingProperty instead of
        // defaulting to an empty list.
        return MessagesResponse(
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessagesResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("messages")
        listOfMessageAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessagesResponse)"
}
