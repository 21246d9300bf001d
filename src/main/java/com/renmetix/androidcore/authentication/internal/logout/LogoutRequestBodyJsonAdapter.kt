/*
 * Converts LogoutRequestBody to and from JSON using the single name "redirectUrl". fromJson
 * ignores every other name and needs a non-null redirectUrl. toJson rejects a null body and writes
 * the one field.
 */
package com.renmetix.androidcore.authentication.internal.logout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogoutRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("redirectUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "redirectUrl")

    override fun toString(): String = "GeneratedJsonAdapter(LogoutRequestBody)"

    override fun fromJson(reader: JsonReader): LogoutRequestBody {
        reader.beginObject()
        var redirectUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull straight away, rather than being treated
                // as absent.
                0 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl", "redirectUrl", reader)
                -1 -> {
                    // Unknown fields are skipped name and value together, so extra server fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no redirectUrl key at all, this throws missingProperty.
        return LogoutRequestBody(redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl", reader))
    }

    /**
     * A null body throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: LogoutRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, value_.redirectUrl)
        writer.endObject()
    }
}
