/*
 * Reads and writes the JSON object for ArticleDetailResponse, which has exactly two required keys:
 * `article` and `sources`. Both delegate adapters are fetched from Moshi once, when the adapter is
 * built, and every call reuses them. fromJson keeps the last value seen for each key and builds
 * the response only after the closing brace; toJson writes both keys in a fixed order.
 */
package com.renmetix.androidcore.engine.timeline.json

import com.renmetix.androidcore.engine.conf.json.SourceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for the [ArticleDetailResponse]
 */
class ArticleDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleDetailResponse>() {

    private val rootAdapter: JsonAdapter<Article> = moshi.adapter(Article::class.java, emptySet(), "article")
    /**
     * A parameterized List<SourceJson> type lets Moshi pick the element adapter. The trailing
     * string does not choose the JSON key; the options list at the bottom of the file does.
     */
    private val sourceArrayAdapter: JsonAdapter<List<SourceJson>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SourceJson::class.java),
        emptySet(),
        "sources"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDetailResponse)"

    override fun fromJson(reader: JsonReader): ArticleDetailResponse {
        reader.beginObject()
        var rootValue: Article? = null
        var sourceArrayValue: List<SourceJson>? = null
        while (reader.hasNext()) {
            // selectName gives 0 for `article`, 1 for `sources` and -1 for any other key, so a
            // repeated key overwrites its earlier value.
            when (reader.selectName(ARTICLE_DETAIL_RESPONSE_JSONREADER_OPTIONS)) {
                0 -> {
                    rootValue = rootAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("article", "article", reader)
                }
                1 -> {
                    sourceArrayValue = sourceArrayAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sources", "sources", reader)
                }
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested content
                    // included, which keeps the reader in step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit null was already rejected inside the loop, so a null here only means the key
        // never appeared.
        return ArticleDetailResponse(
            article = rootValue
                ?: throw Util.missingProperty("article", "article", reader),
            sources = sourceArrayValue
                ?: throw Util.missingProperty("sources", "sources", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ArticleDetailResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("article")
        rootAdapter.toJson(writer, value.article)
        writer.name("sources")
        sourceArrayAdapter.toJson(writer, value.sources)
        writer.endObject()
    }

}

/**
 * [JsonReader] options for the `article` and `sources` keys
 */
private val ARTICLE_DETAIL_RESPONSE_JSONREADER_OPTIONS = JsonReader.Options.of(
    "article",
    "sources",
)
