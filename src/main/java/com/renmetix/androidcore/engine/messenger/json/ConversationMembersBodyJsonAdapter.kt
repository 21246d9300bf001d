/*
 * Converts ConversationMembersBody to and from JSON with two required properties, the string
 * action and the string list uids. fromJson reads names in any order through the options table,
 * skips unknown ones, and builds the body only after the object closes. toJson always writes
 * action first, then uids.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConversationMembersBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConversationMembersBody>() {
    /**
     * Indices 0 and 1 correspond to the when branches in fromJson, so the order must stay aligned.
     */
    private val options: Options = Options.of("action", "uids")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * An empty JSON array is accepted and yields an empty uids list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(), "uids"
    )

    override fun fromJson(reader: JsonReader): ConversationMembersBody {
        var action: String? = null
        var uids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized names are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails immediately with unexpectedNull, naming the
                    // property and the reader path.
                    if (action == null) throw Util.unexpectedNull("action", "action", reader)
                }
                1 -> {
                    uids = listOfStringAdapter.fromJson(reader)
                    if (uids == null) throw Util.unexpectedNull("uids", "uids", reader)
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here with missingProperty, action checked before uids; for
        // example {"uids":[]} fails on action.
        return ConversationMembersBody(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            uids = uids ?: throw Util.missingProperty("uids", "uids", reader)
        )
    }

    /**
     * [value_] must not be null.
     */
    override fun toJson(writer: JsonWriter, value_: ConversationMembersBody?) {
        // Writing a nullable body requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("uids")
        listOfStringAdapter.toJson(writer, value_.uids)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConversationMembersBody)"
}
