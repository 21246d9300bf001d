/*
 * Maps a JSON object to a Message and back. fromJson matches each key against options, keeps the
 * values in local nullable variables and builds the Message only after endObject, so a missing
 * required key is reported once the whole object has been read. toJson writes all nine keys in a
 * fixed order. Each field uses an adapter taken from the Moshi instance when this adapter is
 * built, so that instance must be able to supply every one of them.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches in fromJson, or values end up in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "conversation", "from", "cdate", "message",
        "status", "type", "meta", "attachments"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "conversation")
    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi instance passed in must have
     * one registered, or this lookup throws.
     */
    private val dateAdapter = moshi.adapter<java.util.Date>(java.util.Date::class.java, emptySet(), "cdate")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "status")
    /**
     * Map values typed as Any are decoded by Moshi's default object handling into maps, lists,
     * strings, booleans, null or Double. For example, {"size": 3} gives size to 3.0.
     */
    private val nullableListOfMapOfStringAnyAdapter =
        moshi.adapter<List<Map<String, Any?>>?>(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Any::class.java
                )
            ),
            emptySet(),
            "attachments"
        )

    override fun fromJson(reader: JsonReader): Message {
        reader.beginObject()

        var id: String? = null
        var conversation: String? = null
        var from: String? = null
        var cdate: java.util.Date? = null
        var message: String? = null
        var status: Boolean? = null
        var type: String? = null
        var meta: String? = null
        var attachments: List<Map<String, Any?>>? = null

        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key and does not consume it, so both the name
            // and its value are skipped to reach the next key. A known key that appears twice
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> conversation = nullableStringAdapter.fromJson(reader)
                2 -> from = nullableStringAdapter.fromJson(reader)
                3 -> cdate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cdate", "cdate", reader)
                4 -> message = nullableStringAdapter.fromJson(reader)
                5 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                7 -> meta = nullableStringAdapter.fromJson(reader)
                8 -> attachments = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()

        // id, cdate, status and type are required. A JSON null for any of them fails while
        // reading, an absent key fails here, and the other five fields stay null.
        return Message(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            conversation = conversation,
            from = from,
            cdate = cdate ?: throw Util.missingProperty("cdate", "cdate", reader),
            message = message,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            meta = meta,
            attachments = attachments
        )
    }

    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null values are written as JSON null, which JsonWriter drops along with the name unless
        // serializeNulls is on.
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("conversation"); nullableStringAdapter.toJson(writer, value_.conversation)
        writer.name("from"); nullableStringAdapter.toJson(writer, value_.from)
        writer.name("cdate"); dateAdapter.toJson(writer, value_.cdate)
        writer.name("message"); nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status"); booleanAdapter.toJson(writer, value_.status)
        writer.name("type"); stringAdapter.toJson(writer, value_.type)
        writer.name("meta"); nullableStringAdapter.toJson(writer, value_.meta)
        writer.name("attachments"); nullableListOfMapOfStringAnyAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Message)"
}
