/*
 * Converts InboxUpdate to and from a JSON object, using one shared String adapter for all four
 * properties. fromJson reads every name in the object, matches it by index against the options
 * table and keeps the value. It then checks that all four were found. toJson writes the four keys
 * in a fixed order. Both directions use the JSON keys, not the Kotlin property names.
 */
package com.renmetix.androidcore.engine.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InboxUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboxUpdate>() {
    /**
     * The position of each name here is the index that selectName returns, so 0 is os_version and
     * 3 is req.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("os_version", "device_model", "profileChecksum", "req")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceOs")

    override fun fromJson(reader: JsonReader): InboxUpdate {
        reader.beginObject()

        var deviceOs: String? = null
        var deviceModel: String? = null
        var profileChecksum: String? = null
        var message: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; that name's value is skipped so
            // the reader stays on the next name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a known key throws at once; if a key repeats, the later value
                // replaces the earlier one.
                0 -> deviceOs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceOs", "os_version", reader
                )
                1 -> deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceModel", "device_model", reader
                )
                2 -> profileChecksum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "profileChecksum", "profileChecksum", reader
                )
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "req", reader
                )
            }
        }

        reader.endObject()

        // Missing keys are reported only after the whole object is read, and the first in this
        // order wins, so an object lacking both device_model and req reports device_model.
        if (deviceOs == null) throw Util.missingProperty("deviceOs", "os_version", reader)
        if (deviceModel == null) throw Util.missingProperty("deviceModel", "device_model", reader)
        if (profileChecksum == null) throw Util.missingProperty("profileChecksum", "profileChecksum", reader)
        if (message == null) throw Util.missingProperty("message", "req", reader)

        return InboxUpdate(
            deviceOs = deviceOs,
            deviceModel = deviceModel,
            profileChecksum = profileChecksum,
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, value: InboxUpdate?) {
        // The parameter is nullable only to match the override; a null value is rejected here.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("os_version")
        stringAdapter.toJson(writer, value.deviceOs)

        writer.name("device_model")
        stringAdapter.toJson(writer, value.deviceModel)

        writer.name("profileChecksum")
        stringAdapter.toJson(writer, value.profileChecksum)

        writer.name("req")
        stringAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    /**
     * The capacity 0x21 is 33, the exact length of the returned text.
     */
    override fun toString(): String = buildString(0x21) { append("GeneratedJsonAdapter(InboxUpdate)") }
}
