/*
 * Decodes and encodes Conversation JSON objects. fromJson scans the object once, mapping each name
 * to an index through the options table. It decodes each value with a type-specific delegate
 * adapter obtained from Moshi at construction, then builds the data class after the closing brace.
 * Five properties are required and reject both null and absence; the rest accept either as null.
 * toJson writes all twelve properties in declaration order.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class ConversationJsonAdapter(moshi: Moshi) : JsonAdapter<Conversation>() {
    /**
     * Index positions here are the numbers in the fromJson when branches, so adding or reordering
     * a name requires updating both.
     */
    private val options: Options = Options.of(
        "id", "members", "members_v2",
        "cdate", "mdate", "type", "props", "lastSeenMsgDate", "newMsgCount", "latestMsg", "auto", "canPost"
    )
    /**
     * The string argument to each adapter lookup names the property for Moshi's error messages;
     * stringAdapter is reused for both id and type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ), emptySet(), "members"
    )

    /**
     * Values inside these maps are decoded by Moshi's Any adapter, so JSON numbers arrive as
     * Double, objects as Map and arrays as List.
     */
    private val listOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        ),
        emptySet(), "members_v2"
    )

    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered or this
     * constructor throws.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "cdate")

    /**
     * Shared by mdate and lastSeenMsgDate.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "mdate")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java, Any::class.java
        ), emptySet(), "props"
    )

    /**
     * javaObjectType requests the boxed Integer adapter, so JSON null maps to null instead of
     * failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "newMsgCount")

    private val nullableMessageAdapter: JsonAdapter<Message?> =
        moshi.adapter(Message::class.java, emptySet(), "latestMsg")

    /**
     * One boxed Boolean adapter serves both auto and canPost.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "auto")

    /**
     * Locals start null so that absence can be told apart from a decoded value after the loop.
     */
    override fun fromJson(reader: JsonReader): Conversation {
        var id: String? = null
        var members: List<String>? = null
        var membersV2: List<Map<String, Any>>? = null
        var cdate: Date? = null
        var mdate: Date? = null
        var type: String? = null
        var props: Map<String, Any>? = null
        var lastSeenMsgDate: Date? = null
        var newMsgCount: Int? = null
        var latestMsg: Message? = null
        var auto: Boolean? = null
        var canPost: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required values: an explicit JSON null throws unexpectedNull at once, and a key
                // repeated later overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> members = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "members", "members", reader
                )
                2 -> membersV2 = listOfMapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "members_v2", "members_v2", reader
                )
                3 -> cdate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cdate", "cdate", reader
                )
                // Optional values: JSON null and an absent key both leave the local null.
                4 -> mdate = nullableDateAdapter.fromJson(reader)
                5 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                6 -> props = nullableMapOfStringAnyAdapter.fromJson(reader)
                7 -> lastSeenMsgDate = nullableDateAdapter.fromJson(reader)
                8 -> newMsgCount = nullableIntAdapter.fromJson(reader)
                9 -> latestMsg = nullableMessageAdapter.fromJson(reader)
                10 -> auto = nullableBooleanAdapter.fromJson(reader)
                11 -> canPost = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing required keys are reported in argument order, so {"id":"a","members":[]} fails
        // on members_v2 before cdate or type are checked.
        return Conversation(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            members = members ?: throw Util.missingProperty("members", "members", reader),
            members_v2 = membersV2 ?: throw Util.missingProperty("members_v2", "members_v2", reader),
            cdate = cdate ?: throw Util.missingProperty("cdate", "cdate", reader),
            mdate = mdate,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            props = props,
            lastSeenMsgDate = lastSeenMsgDate,
            newMsgCount = newMsgCount,
            latestMsg = latestMsg,
            auto = auto,
            canPost = canPost
        )
    }

    /**
     * [value_] must not be null.
     */
    override fun toJson(writer: JsonWriter, value_: Conversation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls in optional properties are written as JSON null, and unless the writer has
        // serializeNulls enabled, JsonWriter omits those names entirely.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("members")
        listOfStringAdapter.toJson(writer, value_.members)
        writer.name("members_v2")
        listOfMapOfStringAnyAdapter.toJson(writer, value_.members_v2)
        writer.name("cdate")
        dateAdapter.toJson(writer, value_.cdate)
        writer.name("mdate")
        nullableDateAdapter.toJson(writer, value_.mdate)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("props")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.props)
        writer.name("lastSeenMsgDate")
        nullableDateAdapter.toJson(writer, value_.lastSeenMsgDate)
        writer.name("newMsgCount")
        nullableIntAdapter.toJson(writer, value_.newMsgCount)
        writer.name("latestMsg")
        nullableMessageAdapter.toJson(writer, value_.latestMsg)
        writer.name("auto")
        nullableBooleanAdapter.toJson(writer, value_.auto)
        writer.name("canPost")
        nullableBooleanAdapter.toJson(writer, value_.canPost)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Conversation)"
}
