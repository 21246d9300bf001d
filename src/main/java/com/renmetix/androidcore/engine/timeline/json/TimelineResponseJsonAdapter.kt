/*
 * Decodes and encodes TimelineResponse, whose only key `collections` is a required list of
 * ArticleCollection. Here the options list belongs to each adapter instance rather than to the
 * file, and index 0 maps to `collections`. Reading skips unknown keys, fails on a null list at
 * once and on a missing one after the object ends; writing emits that single key.
 */
package com.renmetix.androidcore.engine.timeline.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for the [TimelineResponse]
 */
class TimelineResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimelineResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("collections")

    /**
     * Each list element goes through the adapter Moshi provides for ArticleCollection.
     */
    private val listOfArticleCollectionAdapter: JsonAdapter<List<ArticleCollection>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ArticleCollection::class.java),
        emptySet(),
        "collections"
    )

    override fun fromJson(reader: JsonReader): TimelineResponse {
        var collections: List<ArticleCollection>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    collections = listOfArticleCollectionAdapter.fromJson(reader)
                    // Checking inside the loop means the error carries the reader's path at the
                    // null value.
                    if (collections == null) {
                        throw Util.unexpectedNull("collections", "collections", reader)
                    }
                }
            }
        }
        reader.endObject()

        return TimelineResponse(
            collections = collections ?: throw Util.missingProperty(
                "collections",
                "collections",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: TimelineResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("collections")
        listOfArticleCollectionAdapter.toJson(writer, value.collections)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TimelineResponse)"
}
