/*
 * Reads and writes PersonalReaction as a JSON object through Moshi. One String delegate serves
 * both required fields and a second serves the optional cdate. fromJson fills locals key by key
 * and builds the object only after the closing brace, and toJson writes the three keys in a fixed
 * order.
 */
package com.renmetix.androidcore.engine.articleinfo.reactions.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonalReactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalReaction>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is uid, 1 is type, 2 is cdate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "type", "cdate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cdate")

    /**
     * An explicit null for uid or type throws unexpectedNull immediately, and a missing one throws
     * missingProperty after the whole object is consumed; cdate stays null when absent. For
     * example, {"uid":"u","type":"t"} yields cdate = null, while {"uid":"u"} fails on type.
     */
    override fun fromJson(reader: JsonReader): PersonalReaction {
        var uid: String? = null
        var type: String? = null
        var cdate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                        reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                2 -> cdate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PersonalReaction(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            cdate = cdate
        )
    }

    override fun toJson(writer: JsonWriter, value: PersonalReaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("cdate")
        nullableStringAdapter.toJson(writer, value.cdate)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("PersonalReaction").append(')').toString()

}
