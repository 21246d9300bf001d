/*
 * Converts ArticleByLinkResponse to and from a JSON object through Moshi's streaming reader and
 * writer. The constructor gets one delegate adapter per property type from the given Moshi.
 * fromJson matches each name against a fixed options table, stores the decoded value in a local,
 * and builds the response only after the object closes. toJson writes each property back under the
 * same names. id and sources are the only required fields: an explicit null for either fails at
 * once, while a missing one fails after the whole object has been read.
 */
package com.renmetix.androidcore.engine.timeline.json

import com.renmetix.androidcore.engine.conf.json.SourceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * All delegate adapters are looked up here, so a Moshi that has no adapter for one of these types
 * fails at construction, not on the first parse.
 */
class ArticleByLinkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleByLinkResponse>() {
    /**
     * Each index here is what selectName returns and must match the numbered branches in fromJson,
     * so adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cdate", "mdate", "sources",
        "author", "authorUid", "title", "link", "descr", "media", "content",
        "meta", "tags", "numComments", "reactions", "intro", "contentSpecTag")

    /**
     * Used only for id. It yields null on a JSON null, and fromJson turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Shared by cdate and mdate. Moshi has no built-in adapter for java.util.Date, so the Moshi
     * passed in needs one registered.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "cdate")

    /**
     * Each element goes through the adapter Moshi has for SourceJson, and a null list is rejected
     * in fromJson.
     */
    private val listOfSourceJsonAdapter: JsonAdapter<List<SourceJson>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SourceJson::class.java),
        emptySet(), "sources")

    /**
     * Shared by the ten optional string fields, from author through contentSpecTag.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "author")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "tags")

    /**
     * The boxed Integer type lets numComments hold null, so a JSON null stays null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "numComments")

    /**
     * Values are read untyped, so numbers inside reactions come back as Double and nested objects
     * as maps.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Any::class.java), emptySet(), "reactions")

    /**
     * A capacity of 43 is the exact length: 21 characters of prefix, 21 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ArticleByLinkResponse").append(')') }

    /**
     * The reader must be positioned at the start of an object. Fields may come in any order, and a
     * repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ArticleByLinkResponse {
        var id: String? = null
        var cdate: Date? = null
        var mdate: Date? = null
        var sources: List<SourceJson>? = null
        var author: String? = null
        var authorUid: String? = null
        var title: String? = null
        var link: String? = null
        var descr: String? = null
        var media: String? = null
        var content: String? = null
        var meta: String? = null
        var tags: List<String>? = null
        var numComments: Int? = null
        var reactions: Map<String, Any>? = null
        var intro: String? = null
        var contentSpecTag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next name in options, or -1 for a name not in
            // the table.
            when (reader.selectName(options)) {
                // An explicit "id": null throws JsonDataException here with the reader's path, and
                // sources is checked the same way below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> cdate = nullableDateAdapter.fromJson(reader)
                2 -> mdate = nullableDateAdapter.fromJson(reader)
                3 -> sources = listOfSourceJsonAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("sources", "sources", reader)

                4 -> author = nullableStringAdapter.fromJson(reader)
                5 -> authorUid = nullableStringAdapter.fromJson(reader)
                6 -> title = nullableStringAdapter.fromJson(reader)
                7 -> link = nullableStringAdapter.fromJson(reader)
                8 -> descr = nullableStringAdapter.fromJson(reader)
                9 -> media = nullableStringAdapter.fromJson(reader)
                10 -> content = nullableStringAdapter.fromJson(reader)
                11 -> meta = nullableStringAdapter.fromJson(reader)
                12 -> tags = nullableListOfStringAdapter.fromJson(reader)
                13 -> numComments = nullableIntAdapter.fromJson(reader)
                14 -> reactions = nullableMapOfStringAnyAdapter.fromJson(reader)
                15 -> intro = nullableStringAdapter.fromJson(reader)
                16 -> contentSpecTag = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including nested arrays or objects, so
                    // unknown keys are ignored without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that never appeared is caught only here, after endObject. For example,
        // {"id":"7"} with no sources key throws missingProperty for sources.
        return ArticleByLinkResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            cdate = cdate,
            mdate = mdate,
            sources = sources ?: throw Util.missingProperty("sources", "sources", reader),
            author = author,
            authorUid = authorUid,
            title = title,
            link = link,
            descr = descr,
            media = media,
            content = content,
            meta = meta,
            tags = tags,
            numComments = numComments,
            reactions = reactions,
            intro = intro,
            contentSpecTag = contentSpecTag
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleByLinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in declaration order. With the writer's serializeNulls off, the
        // default, a null field loses both its name and its value, so optional keys may be absent
        // from the output.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("cdate")
        nullableDateAdapter.toJson(writer, value_.cdate)
        writer.name("mdate")
        nullableDateAdapter.toJson(writer, value_.mdate)
        writer.name("sources")
        listOfSourceJsonAdapter.toJson(writer, value_.sources)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.name("authorUid")
        nullableStringAdapter.toJson(writer, value_.authorUid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("descr")
        nullableStringAdapter.toJson(writer, value_.descr)
        writer.name("media")
        nullableStringAdapter.toJson(writer, value_.media)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("meta")
        nullableStringAdapter.toJson(writer, value_.meta)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("numComments")
        nullableIntAdapter.toJson(writer, value_.numComments)
        writer.name("reactions")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.reactions)
        writer.name("intro")
        nullableStringAdapter.toJson(writer, value_.intro)
        writer.name("contentSpecTag")
        nullableStringAdapter.toJson(writer, value_.contentSpecTag)
        writer.endObject()
    }
}
