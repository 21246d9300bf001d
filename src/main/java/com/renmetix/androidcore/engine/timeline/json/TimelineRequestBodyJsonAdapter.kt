/*
 * Converts TimelineRequestBody to and from a JSON object with two required keys,
 * `articleCollectionSpecs` and `lang`. Both adapters come from Moshi when this adapter is built,
 * and the list adapter hands each element to Moshi's adapter for ArticleCollectionSpec. fromJson
 * accepts the keys in any order, ignores extra keys and rejects null or missing values; toJson
 * writes the list first and `lang` second.
 */
package com.renmetix.androidcore.engine.timeline.json

import com.renmetix.androidcore.engine.timeline.ArticleCollectionSpec
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for the [TimelineRequestBody]
 */
class TimelineRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimelineRequestBody>() {

    /**
     * A parameterized List type makes Moshi use the element adapter for ArticleCollectionSpec
     * rather than treating the list as raw.
     */
    private val collectionSpecsAdapter: JsonAdapter<List<ArticleCollectionSpec>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ArticleCollectionSpec::class.java),
        emptySet(),
        "articleCollectionSpecs"
    )

    private val langAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lang"
    )

    override fun fromJson(reader: JsonReader): TimelineRequestBody {
        var collectionProperty: List<ArticleCollectionSpec>? = null
        var langProperty: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is `articleCollectionSpecs` and index 1 is `lang`, following the order of
            // the options list at the bottom of the file.
            when (reader.selectName(TIMELINE_REQUEST_BODY_JSONREADER_OPTIONS)) {
                0 -> collectionProperty = collectionSpecsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("articleCollectionSpecs", "articleCollectionSpecs", reader)
                1 -> langProperty = langAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lang", "lang", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // `articleCollectionSpecs` is checked first, so a body missing both keys reports that one.
        return TimelineRequestBody(
            articleCollectionSpecs = collectionProperty ?: throw Util.missingProperty(
                "articleCollectionSpecs",
                "articleCollectionSpecs",
                reader,
            ),
            lang = langProperty ?: throw Util.missingProperty(
                "lang",
                "lang",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: TimelineRequestBody?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("articleCollectionSpecs")
        collectionSpecsAdapter.toJson(writer, value.articleCollectionSpecs)
        writer.name("lang")
        langAdapter.toJson(writer, value.lang)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TimelineRequestBody)"
}

/**
 * [JsonReader] options
 */
private val TIMELINE_REQUEST_BODY_JSONREADER_OPTIONS = JsonReader.Options.of(
    "articleCollectionSpecs",
    "lang",
)
