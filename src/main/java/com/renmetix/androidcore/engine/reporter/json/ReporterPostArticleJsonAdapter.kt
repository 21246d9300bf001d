/*
 * Reads and writes ReporterPostArticle as JSON, fetching one Moshi adapter per property type in
 * the constructor and reusing it on each call. fromJson gathers each key into a nullable local and
 * clears a bit in mask for every defaulted property it sees. It then calls the primary constructor
 * when all four defaulted properties appeared. Otherwise it calls the Kotlin synthetic
 * default-argument constructor, which fills in the rest from the mask. That constructor is found
 * by reflection when first needed and kept in constructorRef. toJson writes all six keys in
 * declaration order.
 */
package com.renmetix.androidcore.engine.reporter.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import mentions.MentionMetaEntity as NotificationType
import java.lang.reflect.Constructor

class ReporterPostArticleJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReporterPostArticle>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "content", "contentType", "author", "media", "mentions")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * This non-null String adapter is shared by contentType and author, so a JSON null for either
     * one is reported through Util.unexpectedNull rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contentType")

    private val listOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Any::class.java
                )
            ), emptySet(), "media"
        )

    private val nullableListOfContentTextMetaEntityAdapter: JsonAdapter<List<NotificationType>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NotificationType::class.java
            ), emptySet(), "mentions"
        )

    /**
     * The field is volatile so that a constructor found by one thread is visible to the others.
     * Two threads racing here just perform the same lookup twice.
     */
    @Volatile
    private var constructorRef: Constructor<ReporterPostArticle>? =
        null

    override fun fromJson(reader: JsonReader): ReporterPostArticle {
        reader.beginObject()
        var title: String? = null
        var content: String? = null
        var contentType: String? = null
        var author: String? = null
        var media: List<Map<String, Any>>? = null
        var mentions: List<NotificationType>? = null
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask = -1
        // Bits follow parameter positions: title is 0, content 1, contentType 2 and mentions 5.
        // author (3) and media (4) have no default and never change the mask.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    contentType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                    mask = mask and 0x4.inv()
                }
                // author and media are required. A null value fails right here, while a missing
                // key is caught after the loop by missingProperty.
                3 -> author = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("author", "author", reader)
                4 -> media = listOfMapOfStringAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("media", "media", reader)
                5 -> {
                    mentions = nullableListOfContentTextMetaEntityAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were read, so the primary constructor can be used directly
        return if (mask == -40) {
            // The -40 tested above is -1 with bits 0, 1, 2 and 5 cleared, which is -1 - 1 - 2 - 4
            // - 32. The contentType cast holds because its read branch already rejected null.
            ReporterPostArticle(
                title = title,
                content = content,
                contentType = contentType as String,
                author = author ?: throw Util.missingProperty("author", "author", reader),
                media = media ?: throw Util.missingProperty("media", "media", reader),
                mentions = mentions
            )
        } else {
            // The lookup lists the six property types, then the Int mask and the marker. They must
            // match the declared parameter types exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<ReporterPostArticle> = constructorRef
                ?: ReporterPostArticle::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Bits still set in mask make the constructor ignore those arguments and use the
            // defaults; the trailing null fills the marker slot. For example, JSON with only
            // author and media leaves mask at -1, so title, content and mentions become null and
            // contentType becomes "plain".
            localConstructor.newInstance(
                title, content,
                contentType,
                author ?: throw Util.missingProperty("author", "author", reader),
                media ?: throw Util.missingProperty("media", "media", reader),
                mentions,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReporterPostArticle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is passed to the writer, including null ones. The writer's serializeNulls
        // setting decides whether keys whose value is null actually appear in the output.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("media")
        listOfMapOfStringAnyAdapter.toJson(writer, value.media)
        writer.name("mentions")
        nullableListOfContentTextMetaEntityAdapter.toJson(writer, value.mentions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReporterPostArticle)"
}
