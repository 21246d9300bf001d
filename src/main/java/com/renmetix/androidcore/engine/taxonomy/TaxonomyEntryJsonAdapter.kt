/*
 * Converts between a JSON object and a TaxonomyEntry whose three string properties are all
 * required. fromJson gathers each value by key into a nullable local and skips unknown keys. It
 * builds the entry only after the object closes, so the order of keys in the input does not
 * matter. toJson writes the three keys in a fixed order. Both directions use one String adapter
 * taken from the Moshi instance when the adapter is constructed.
 */
package com.renmetix.androidcore.engine.taxonomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that reads and writes [TaxonomyEntry] values.
 */
class TaxonomyEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxonomyEntry>() {

    /** The JSON property names read by this adapter. */
    private val options: Options =
        Options.of("label", "tag", "tagtype")
    /** A [JsonAdapter] for [String] values. */
    private val stringAdapter: JsonAdapter<String>
            = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Reads a [TaxonomyEntry] from [reader].
     */
    override fun fromJson(reader: JsonReader): TaxonomyEntry {

        // Each local stays null until its key is read; if a key appears twice, the last value
        // wins.
        var _label: String? = null
        var _tag: String?   = null
        var _tagType: String? = null

        reader.beginObject()

        while (reader.hasNext()) {

            // selectName gives the index into options (0 label, 1 tag, 2 tagtype), or -1 for any
            // other name, which it leaves unread for skipName.
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull here instead of counting as an
                // absent key.
                0 -> _label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> _tag   = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
                2 -> _tagType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagType", "tagtype", reader)
                -1 -> {
                    /* unknown name encountered */
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared throws missingProperty, which reports both the Kotlin name
        // (tagType) and the JSON key (tagtype).
        return TaxonomyEntry(
            _label ?: throw Util.missingProperty("label", "label", reader),
            _tag   ?: throw Util.missingProperty("tag", "tag", reader),
            _tagType ?: throw Util.missingProperty("tagType", "tagtype", reader),
        )
    }

    /**
     * Writes [value] as JSON to [writer].
     */
    override fun toJson(
        writer: JsonWriter,
        value: TaxonomyEntry?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("tagtype")
        stringAdapter.toJson(writer, value.tagType)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter").append('(').append("TaxonomyEntry").append(')')
        }
}
