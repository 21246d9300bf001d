/*
 * Converts LatestComment to and from a JSON object with the Moshi streaming API. The constructor
 * asks the given Moshi once for one delegate adapter per distinct value type, and every fromJson
 * and toJson call reuses those delegates; fields of the same type share one delegate, such as id
 * and article on longAdapter. fromJson matches each key against a fixed list of names and collects
 * values into local variables. It builds the object only after the closing brace, so a missing
 * required key is reported only once the whole object has been read.
 */
package com.renmetix.androidcore.engine.articleinfo.comments.latest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class LatestCommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestComment>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order; reordering or inserting a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "article", "uid",
        "comment", "author", "cdate", "sources")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "author")

    /**
     * How cdate is parsed and formatted depends entirely on whatever adapter the passed Moshi
     * instance resolves for Date.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "cdate")

    /**
     * The element type is the boxed Long because a parameterized type cannot carry a primitive
     * class.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "sources")

    /**
     * A required key (id, article, author, cdate, sources) that is present with a JSON null fails
     * at once with unexpectedNull, while one that never appears fails with missingProperty after
     * endObject; uid and comment become null whether their key is absent or null. A repeated key
     * overwrites the earlier value. For example, an object with all five required keys plus an
     * extra key "x" skips x and yields uid = null and comment = null.
     */
    override fun fromJson(reader: JsonReader): LatestComment {
        var id: Long? = null
        var article: Long? = null
        var uid: String? = null
        var comment: String? = null
        var author: String? = null
        var cdate: Date? = null
        var sources: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    article = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("article",
                        "article", reader)
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                        "author", reader)
                }
                5 -> {
                    cdate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cdate",
                        "cdate", reader)
                }
                6 -> {
                    sources = listOfLongAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sources", "sources", reader)
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LatestComment(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            article = article ?: throw Util.missingProperty("article", "article", reader),
            uid = uid,
            comment = comment,
            author = author ?: throw Util.missingProperty("author", "author", reader),
            cdate = cdate ?: throw Util.missingProperty("cdate", "cdate", reader),
            sources = sources ?: throw Util.missingProperty("sources", "sources", reader)
        )
    }

    /**
     * Keys are always written in this fixed order, whatever order they were read in; whether null
     * uid or comment values appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LatestComment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("article")
        longAdapter.toJson(writer, value.article)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("cdate")
        dateAdapter.toJson(writer, value.cdate)
        writer.name("sources")
        listOfLongAdapter.toJson(writer, value.sources)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(35).append("GeneratedJsonAdapter(").append("LatestComment").append(')').toString()

}
