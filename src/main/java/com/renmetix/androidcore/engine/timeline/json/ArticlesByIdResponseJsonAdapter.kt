/*
 * Reads and writes ArticlesByIdResponse, a JSON object whose single required key `articles` holds
 * a list of ArticleDetailResponse objects. Moshi supplies the list adapter, which uses
 * ArticleDetailResponse's own adapter for each element. Reading skips every other key and fails if
 * `articles` is null or missing; writing emits only that key.
 */
package com.renmetix.androidcore.engine.timeline.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for the [ArticlesByIdResponse]
 */
class ArticlesByIdResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticlesByIdResponse>() {

    private val articleResponseAdapter: JsonAdapter<List<ArticleDetailResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ArticleDetailResponse::class.java),
        emptySet(),
        "articles"
    )

    override fun fromJson(reader: JsonReader): ArticlesByIdResponse {
        var property: List<ArticleDetailResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(ARTICLES_BY_ID_RESPONSE_JSONREADER_OPTIONS)) {
                // A repeated `articles` key replaces the earlier list, and an explicit null throws
                // at once.
                0 -> property = articleResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("articles", "articles", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This runs after endObject, so the missing-property error is raised only once the whole
        // object has been consumed.
        return ArticlesByIdResponse(
            articles = property ?: throw Util.missingProperty(
                "articles",
                "articles",
                reader,
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ArticlesByIdResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("articles")
        articleResponseAdapter.toJson(writer, value.articles)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticlesByIdResponse)"
}

/**
 * [JsonReader] options, e.g. `{"articles":[...]}`
 */
private val ARTICLES_BY_ID_RESPONSE_JSONREADER_OPTIONS = JsonReader.Options.of("articles")
