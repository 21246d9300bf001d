/*
 * Reads and writes a NewMessageResponse as a JSON object with one required message key, handing
 * the nested object to the Message adapter taken from the Moshi instance. Any other key is
 * skipped, and toJson rejects a null value unless the adapter is wrapped with nullSafe().
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NewMessageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val messageAdapter = moshi.adapter<Message>(Message::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): NewMessageResponse {
        reader.beginObject()
        var message: Message? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // message must be present and non-null. A JSON null fails here with
                // unexpectedNull, and an absent key fails after endObject with missingProperty.
                0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return NewMessageResponse(message ?: throw Util.missingProperty("message", "message", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NewMessageResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewMessageResponse)"
}
