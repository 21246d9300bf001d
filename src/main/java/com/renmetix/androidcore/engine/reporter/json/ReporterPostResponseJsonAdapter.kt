/*
 * Decodes and encodes ReporterPostResponse JSON, handing article to whatever adapter Moshi
 * resolves for Article and reading articleId as a nullable Long. article is required: a JSON null
 * fails at once, and a missing key fails after the object is closed. articleId is the only
 * defaulted property and is tracked in bit 0 of mask. When that key was seen, the primary
 * constructor is used; otherwise a cached reflective default-argument constructor fills it in.
 */
package com.renmetix.androidcore.engine.reporter.json

import com.renmetix.androidcore.engine.timeline.json.Article
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReporterPostResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReporterPostResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("articleId", "article")

    /**
     * A boxed Long lets the id be null both in the JSON and in the result.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "articleId")

    private val articleAdapter: JsonAdapter<Article> =
        moshi.adapter(Article::class.java, emptySet(), "article")

    /**
     * The constructor is cached per adapter instance, and volatile publication lets concurrent
     * fromJson calls share one lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReporterPostResponse>? = null

    override fun fromJson(reader: JsonReader): ReporterPostResponse {
        return reader.run {
            var articleId: Long? = null
            var article: Article? = null
            // A cleared bit marks a property with a default value that was present in the JSON
            var mask = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        articleId = nullableLongAdapter.fromJson(this)
                        mask = mask and 0x1.inv()
                    }
                    1 -> article = articleAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("article", "article", this)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // mask is -2 exactly when articleId appeared, since that is -1 with bit 0 (0x1)
            // cleared.
            if (mask == -2) {
                ReporterPostResponse(
                    articleId = articleId,
                    article = article ?: throw Util.missingProperty("article", "article", this)
                )
            } else {
                val localConstructor: Constructor<ReporterPostResponse> = constructorRef
                    ?: ReporterPostResponse::class.java.getDeclaredConstructor(
                        Long::class.javaObjectType, Article::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                // This branch runs when articleId was absent. mask stays -1 with bit 0 set, so the
                // constructor puts its default null in place of the articleId passed in. The final
                // null fills the marker slot.
                localConstructor.newInstance(
                    articleId,
                    article ?: throw Util.missingProperty("article", "article", this),
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ReporterPostResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always passed to the writer. A null articleId is written as a JSON null or
        // dropped, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("articleId")
        nullableLongAdapter.toJson(writer, value.articleId)
        writer.name("article")
        articleAdapter.toJson(writer, value.article)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReporterPostResponse)"
}
