/*
 * Converts ReporterPostRequestBody to and from JSON, passing the nested article to the
 * ReporterPostArticle adapter that Moshi resolves and the lists to Moshi's collection adapters.
 * fromJson reads keys in any order, skips unknown ones and requires article and sources to be
 * present and non-null. Only tags has a default, so its presence is tracked in bit 2 of mask,
 * which chooses between the primary constructor and the cached synthetic default-argument
 * constructor. toJson writes article, sources and tags in that order.
 */
package com.renmetix.androidcore.engine.reporter.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReporterPostRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReporterPostRequestBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("article", "sources", "tags")

    /**
     * This adapter is resolved through the Moshi instance, so nested article parsing follows
     * whatever adapter Moshi finds for ReporterPostArticle, including that adapter's own default
     * handling.
     */
    private val reporterPostArticleAdapter: JsonAdapter<ReporterPostArticle> =
        moshi.adapter(ReporterPostArticle::class.java, emptySet(), "article")

    /**
     * Long::class.javaObjectType gives boxed Long elements, because list type arguments cannot be
     * primitive.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
        "sources"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "tags"
    )

    @Volatile
    private var constructorRef: Constructor<ReporterPostRequestBody>? = null

    override fun fromJson(reader: JsonReader): ReporterPostRequestBody {
        return reader.run {
            var article: ReporterPostArticle? = null
            var sources: List<Long>? = null
            var tags: List<String>? = null
            // A cleared bit marks a property with a default value that was present in the JSON
            var mask = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> article = reporterPostArticleAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("article", "article", this)
                    1 -> sources = listOfLongAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("sources", "sources", this)
                    // tags is the third constructor parameter, so it owns bit 2 (0x4) even though
                    // it is the only defaulted property.
                    2 -> {
                        tags = nullableListOfStringAdapter.fromJson(this)
                        mask = mask and 0x4.inv()
                    }
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // -1 with bit 2 cleared is -5, which means tags appeared, even as a JSON null, so no
            // default has to be applied.
            if (mask == -5) {
                ReporterPostRequestBody(
                    article = article ?: throw Util.missingProperty("article", "article", this),
                    sources = sources ?: throw Util.missingProperty("sources", "sources", this),
                    tags = tags
                )
            } else {
                // The constructor is looked up once and cached in constructorRef. The trailing Int
                // and marker are the mask and the placeholder that the Kotlin default-argument
                // constructor expects.
                val localConstructor: Constructor<ReporterPostRequestBody> = constructorRef
                    ?: ReporterPostRequestBody::class.java.getDeclaredConstructor(
                        ReporterPostArticle::class.java, List::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                // In this branch mask is still -1, so the constructor ignores the tags passed in
                // and applies its default of null. A missing article or sources still throws
                // before construction.
                localConstructor.newInstance(
                    article ?: throw Util.missingProperty("article", "article", this),
                    sources ?: throw Util.missingProperty("sources", "sources", this),
                    tags,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ReporterPostRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article")
        reporterPostArticleAdapter.toJson(writer, value.article)
        writer.name("sources")
        listOfLongAdapter.toJson(writer, value.sources)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReporterPostRequestBody)"
}
