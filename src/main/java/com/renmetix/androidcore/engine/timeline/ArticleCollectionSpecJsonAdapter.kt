/*
 * Converts between a JSON object and an ArticleCollectionSpec in which every property except mdate
 * is required. fromJson gathers values by key into nullable locals and skips unknown keys. It
 * constructs the spec after the object ends, so the order of keys in the input is free. toJson
 * writes all seven keys in a fixed order. The String, List<Long>, Int and nullable Date adapters
 * are all taken from the Moshi instance once, at construction, so the encoding of lists and dates
 * depends on how that Moshi is configured.
 */
package com.renmetix.androidcore.engine.timeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Moshi adapter that reads and writes [ArticleCollectionSpec] values.
 */
class ArticleCollectionSpecJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleCollectionSpec>() {

    /** The JSON property names read by this adapter. */
    private val options: Options = Options.of("id", "channelId", "channelCategory", "sources", "max", "offset", "mdate")

    /** A [JsonAdapter] for [String] values. */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /** A [JsonAdapter] for parameterized [List] values. */
    private val listOfLongAdapter: JsonAdapter<List<Long>>
        = moshi.adapter(Types.newParameterizedType(
            List::class.java,
            Long::class.javaObjectType
        ), emptySet(), "sources")
    /** A [JsonAdapter] for [Int] values. */
    private val intAdapter: JsonAdapter<Int>
        = moshi.adapter(Int::class.java, emptySet(), "max")

    /** A [JsonAdapter] for [Date?] values. */
    private val nullableDateAdapter: JsonAdapter<Date?>
        = moshi.adapter(Date::class.java, emptySet(), "mdate")

    /**
     * Reads an [ArticleCollectionSpec] from [reader].
     */
    override fun fromJson(reader: JsonReader): ArticleCollectionSpec {
        // For the six required fields, a null local means the key has not been seen yet; _mdate
        // stays null both when its key is absent and when its value is JSON null.
        var _id: String? = null
        var _channel: String? = null
        var _category: String? = null
        var _sources: List<Long>? = null
        // _max and _offset are boxed Int? values, so a missing number stays distinct from 0.
        var _max: Int? = null
        var _offset: Int? = null
        var _mdate: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options (0 for id through 6 for mdate), or -1 for
            // an unlisted name, which it leaves unread for skipName.
            when (reader.selectName(options)) {
                // For a required field, an explicit JSON null throws unexpectedNull naming both
                // the property and its key; for example, {"max": null} fails at index 4.
                0 -> _id        = stringAdapter.fromJson(reader)    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> _channel   = stringAdapter.fromJson(reader)    ?: throw Util.unexpectedNull("channelId", "channelId", reader)
                2 -> _category  = stringAdapter.fromJson(reader)    ?: throw Util.unexpectedNull("channelCategory", "channelCategory", reader)
                // An empty sources list is accepted; only a null list is rejected.
                3 -> _sources   = listOfLongAdapter.fromJson(reader)?: throw Util.unexpectedNull("sources", "sources", reader)
                4 -> _max       = intAdapter.fromJson(reader)       ?: throw Util.unexpectedNull("max", "max", reader)
                5 -> _offset    = intAdapter.fromJson(reader)       ?: throw Util.unexpectedNull("offset", "offset", reader)
                // mdate is the only field read without a null check, so {"mdate": null} and an
                // absent mdate both give a null Date.
                6 -> _mdate     = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    /* unknown name encountered */
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required key that was never seen throws missingProperty here. The checks run in
        // constructor argument order, so if both id and max are missing, the error names id.
        return ArticleCollectionSpec(
            _id ?: throw Util.missingProperty("id", "id", reader),
            _channel ?: throw Util.missingProperty("channelId", "channelId", reader),
            _category ?: throw Util.missingProperty("channelCategory", "channelCategory", reader),
            _sources ?: throw Util.missingProperty("sources", "sources", reader),
            _max ?: throw Util.missingProperty("max", "max", reader),
            _offset ?: throw Util.missingProperty("offset", "offset", reader),
            _mdate
        )
    }

    /**
     * Writes [value] as JSON to [writer].
     */
    override fun toJson(
        writer: JsonWriter,
        value: ArticleCollectionSpec?
    ) {
        // Writing a null spec fails at once, before anything has been written to writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("channelId")
        stringAdapter.toJson(writer, value.channelId)
        writer.name("channelCategory")
        stringAdapter.toJson(writer, value.channelCategory)
        writer.name("sources")
        listOfLongAdapter.toJson(writer, value.sources)
        writer.name("max")
        intAdapter.toJson(writer, value.max)
        writer.name("offset")
        intAdapter.toJson(writer, value.offset)
        // The mdate key is always written, and a null date is handed to the nullable Date adapter.
        writer.name("mdate")
        nullableDateAdapter.toJson(writer, value.mdate)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter").append('(').append("ArticleCollectionSpec").append(')')
        }
}
