/*
 * Converts ArticleCollection to and from JSON: fromJson reads id and articles in any order, skips
 * unknown keys, and builds the collection once the object closes. Both fields are required, so a
 * JSON null fails immediately and a missing key fails after endObject. toJson writes the same two
 * keys in order.
 */
package com.renmetix.androidcore.engine.timeline.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleCollection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "articles")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Each element is decoded by whatever adapter Moshi has for Article, so that adapter's rules
     * on required fields apply per item.
     */
    private val listOfArticleAdapter: JsonAdapter<List<Article>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Article::class.java),
        emptySet(), "articles")

    /**
     * 39 is the exact length: 21 for the prefix, 17 for "ArticleCollection" and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ArticleCollection").append(')') }

    override fun fromJson(reader: JsonReader): ArticleCollection {
        var id: String? = null
        var articles: List<Article>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> articles = listOfArticleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articles",
                    "articles", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a"} with no articles key reaches this point and throws
        // missingProperty for articles.
        return ArticleCollection(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            articles = articles ?: throw Util.missingProperty("articles", "articles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleCollection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("articles")
        listOfArticleAdapter.toJson(writer, value_.articles)
        writer.endObject()
    }
}
