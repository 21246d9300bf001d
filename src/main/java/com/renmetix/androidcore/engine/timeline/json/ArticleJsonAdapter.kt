/*
 * Converts between JSON and Article, an object with 18 keys where only `id` is required and must
 * not be null. Reading stores each key in a local variable. Each optional key from `sources` to
 * `reactions` that appears also clears a bit in a mask. The mask then chooses how to build the
 * object: the plain constructor when all 15 of those keys were present, or else Kotlin's
 * default-arguments constructor, found by reflection and cached, so absent keys take Article's
 * declared defaults. Writing emits all 18 keys in one fixed order. The options order, the when
 * indices and the mask constants must be changed together.
 */
package com.renmetix.androidcore.engine.timeline.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ArticleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Article>() {
    /**
     * The position in this list is both what selectName returns and the parameter position in
     * Article's constructor. Bit N of mask0 belongs to the key at index N, so inserting or
     * reordering keys means renumbering the when branches and every mask constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "cdate",
        "mdate",
        "sources",
        "author",
        "authorUid",
        "title",
        "link",
        "descr",
        "media",
        "content",
        "meta",
        "tags",
        "numLikes",
        "numComments",
        "intro",
        "contentSpecTag",
        "reactions",
    )

    /**
     * Used only for `id`. The null check in fromJson turns a JSON null from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by `cdate` and `mdate`. Neither of those branches touches the mask, and an absent key
     * simply leaves the local null.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "cdate",
        )

    /**
     * Elements are boxed Long (javaObjectType), so the list can hold the nulls its declared type
     * List<Long?> allows.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "sources",
        )

    /**
     * One adapter serves all ten nullable string keys, from `author` to `contentSpecTag`. The
     * trailing name passed here does not limit it to `author`.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "author",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "tags",
        )

    /**
     * A boxed Integer type, so a JSON null can be held. Shared by `numLikes` and `numComments`.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "numLikes",
        )

    /**
     * The values are typed Any, so Moshi's general object adapter decodes them: JSON numbers
     * arrive as Double and nested objects as maps.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "reactions",
        )

    @Volatile
    private var constructorRef: Constructor<Article>? = null

    override fun fromJson(reader: JsonReader): Article {
        var id: String? = null

        var cdate: Date? = null
        var mdate: Date? = null
        var sources: List<Long?>? = null
        var author: String? = null
        var authorUid: String? = null
        var title: String? = null
        var link: String? = null
        var descr: String? = null
        var media: String? = null
        var content: String? = null
        var meta: String? = null
        var tags: List<String>? = null
        var numLikes: Int? = null
        var numComments: Int? = null
        var intro: String? = null
        var contentSpecTag: String? = null
        var reactions: Map<String, Any>? = null
        // Starts with all 32 bits set, and a set bit N means parameter N takes Article's default.
        // Any optional key found in the JSON clears its bit, even with an explicit null, so
        // `"author": null` passes null rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // `id` is required. A JSON null fails here at once, while a missing key is caught
                // only after the loop.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }
                1 -> cdate = nullableDateAdapter.fromJson(reader)
                2 -> mdate = nullableDateAdapter.fromJson(reader)
                3 -> {
                    sources = nullableListOfLongAdapter.fromJson(reader)
                    // 0xfffffff7 has only bit 3 clear, which marks `sources` (index 3) as
                    // supplied. Each later branch clears the bit for its own index, up to bit 17
                    // for `reactions`.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    author = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    authorUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    descr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    media = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    meta = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    tags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    numLikes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    numComments = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    intro = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    contentSpecTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    reactions = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffc0007 has bits 3 through 17 cleared and every other bit set. The mask reaches it
        // only when all 15 keys from `sources` to `reactions` were present, and then the public
        // constructor is called directly. Example: a payload missing only `tags` leaves bit 12
        // set, giving 0xfffc1007, so it takes the reflective branch.
        return if (mask0 == 0xfffc0007.toInt()) {
            Article(
                id = id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
                cdate = cdate,
                mdate = mdate,
                sources = sources,
                author = author,
                authorUid = authorUid,
                title = title,
                link = link,
                descr = descr,
                media = media,
                content = content,
                meta = meta,
                tags = tags,
                numLikes = numLikes,
                numComments = numComments,
                intro = intro,
                contentSpecTag = contentSpecTag,
                reactions = reactions,
            )
        } else {
            // Looks up the constructor Kotlin generates for default arguments: the 18 field types,
            // then an int mask, then the DefaultConstructorMarker type. These types must match
            // Article's declaration exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = constructorRef ?: Article::class.java.getDeclaredConstructor(
                String::class.java,
                Date::class.java,
                Date::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Arguments keep the same order. mask0 tells the constructor which parameters to
            // replace with defaults, and the trailing null fills the marker slot. The missing-id
            // check still runs here because the mask says nothing about `id`.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
                cdate,
                mdate,
                sources,
                author,
                authorUid,
                title,
                link,
                descr,
                media,
                content,
                meta,
                tags,
                numLikes,
                numComments,
                intro,
                contentSpecTag,
                reactions,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Article?) {
        // A null Article is refused rather than written as JSON null; use nullSafe() for that.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All 18 keys are written in options order, even when a value is null. Whether a null pair
        // shows up in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("cdate")
        nullableDateAdapter.toJson(writer, value.cdate)

        writer.name("mdate")
        nullableDateAdapter.toJson(writer, value.mdate)

        writer.name("sources")
        nullableListOfLongAdapter.toJson(writer, value.sources)

        writer.name("author")
        nullableStringAdapter.toJson(writer, value.author)

        writer.name("authorUid")
        nullableStringAdapter.toJson(writer, value.authorUid)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)

        writer.name("descr")
        nullableStringAdapter.toJson(writer, value.descr)

        writer.name("media")
        nullableStringAdapter.toJson(writer, value.media)

        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)

        writer.name("meta")
        nullableStringAdapter.toJson(writer, value.meta)

        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value.tags)

        writer.name("numLikes")
        nullableIntAdapter.toJson(writer, value.numLikes)

        writer.name("numComments")
        nullableIntAdapter.toJson(writer, value.numComments)

        writer.name("intro")
        nullableStringAdapter.toJson(writer, value.intro)

        writer.name("contentSpecTag")
        nullableStringAdapter.toJson(writer, value.contentSpecTag)

        writer.name("reactions")
        nullableMapOfStringAnyAdapter.toJson(writer, value.reactions)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Article)"
}
