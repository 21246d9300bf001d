/*
 * Turns a ReporterLocalDraft JSON object into a draft and back, using one Moshi adapter per
 * property type, each resolved once in init. fromJson walks the object's names and hands each
 * value to the adapter for its type. It also records in a bit mask which properties that have
 * defaults were seen, and that mask picks between the plain constructor and the cached
 * default-arguments constructor. toJson writes the eight names in the same order as options. The
 * only state kept between calls is the cached constructor reference.
 */
package com.renmetix.androidcore.content.reporter

import com.renmetix.androidcore.content.reporter.EditPostViewModel.ReporterLocalDraft
import com.renmetix.androidcore.engine.database.entity.Source
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import java.lang.reflect.Constructor
import mentions.MentionMetaEntity as ContentTextMetaEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi [JsonAdapter] for [EditPostViewModel.ReporterLocalDraft].
 *
 * - Reads the draft's properties by name and skips unknown names.
 * - When a property that has a default value is missing from the JSON, the draft is built through
 *   the synthetic default-arguments constructor, which is looked up once by reflection and cached.
 * - Writes all properties in a fixed order.
 */
@Suppress("DEPRECATION")
class EditPostViewModel_ReporterLocalDraftJsonAdapter(moshi: Moshi) : JsonAdapter<ReporterLocalDraft>() {

    // JSON property names, indexed in the order returned by selectName.
    private val options: JsonReader.Options
            = JsonReader.Options.of("title", "content", "contentType", "author", "media", "mentions", "sources", "tags")

    /**
     * Shared by title and content; a null it returns is stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Used for contentType and author; fromJson turns a null from it into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String>

    private val listOfMediaItemAdapter: JsonAdapter<List<MediaItem>>

    /**
     * mentions may be null, so no null check follows its use.
     */
    private val nullableListOfContentTextMetaEntityAdapter: JsonAdapter<List<ContentTextMetaEntity>?>

    private val listOfSourceAdapter: JsonAdapter<List<Source>>

    /**
     * tags may be null, like mentions.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

    /**
     * Set by the first fromJson call that needs defaults. Volatile makes the stored constructor
     * visible to other threads; concurrent first calls may each look it up, and the last write
     * stands.
     */
    @Volatile
    private var constructorRef: Constructor<ReporterLocalDraft>? = null

    /**
     * A name that appears twice keeps its last value, because each case overwrites its local.
     */
    override fun fromJson(reader: JsonReader): ReporterLocalDraft? {
        var title: String? = null

        var content: String? = null

        var contentType: String? = null

        var author: String? = null

        var media: List<MediaItem>? = null

        var mentions: List<ContentTextMetaEntity>? = null

        var sources: List<Source>? = null

        var tags: List<String>? = null
        // Starts with every bit set, and each property that has a default clears its bit when
        // read, so a bit still set means "use the default".
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the name's index in options, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)

                    // Clear bit 0 from mask
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)

                    // Clear bit 1 from mask
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A JSON null here is an error, but a missing contentType is allowed and falls
                    // back to its default.
                    contentType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contentType", "contentType", reader)

                    // Clear bit 2 from mask
                    mask0 = mask0 and 4.inv()
                }
                // author and sources never touch the mask because they have no default; if absent,
                // they fail after the loop with missingProperty.
                3 -> author = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("author", "author", reader)

                4 -> {
                    media = listOfMediaItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("media", "media", reader)

                    // Clear bit 4 from mask
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    mentions = nullableListOfContentTextMetaEntityAdapter.fromJson(reader)

                    // Clear bit 5 from mask
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> sources = listOfSourceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sources", "sources", reader)

                7 -> {
                    tags = nullableListOfStringAdapter.fromJson(reader)

                    // Clear bit 7 from mask
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        // After the object ends, -184 is -1 with bits 0, 1, 2, 4, 5 and 7 cleared (1+2+4+16+32+128
        // = 183, and -1 and 183.inv() is -184), meaning every defaulted property was read;
        // contentType and media are then non-null, so their casts hold.
        reader.endObject()

        // Every property with a default value was present, so the primary constructor suffices.
        if (mask0 == -184) return ReporterLocalDraft(
                title, content, contentType as String, author ?: throw Util.missingProperty("author", "author", reader), media as List<MediaItem>, mentions, sources ?: throw Util.missingProperty("sources", "sources", reader), tags
        )
        // Reads the Volatile field once, so the null check and the use see the same value.
        val localConstructor: Constructor<ReporterLocalDraft>? = this.constructorRef
        // The synthetic constructor takes the eight properties, then the mask as an int and a
        // DefaultConstructorMarker; for each set bit it ignores the passed argument and uses the
        // default.
        val finalConstructor = localConstructor ?: ReporterLocalDraft::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: JSON without "tags" leaves bit 7 set, so mask0 is -184 + 128 = -56, and tags
        // gets its default although null is passed. The trailing null fills the marker slot.
        return finalConstructor.newInstance(
                title, content, contentType, author ?: throw Util.missingProperty("author", "author", reader), media, mentions, sources ?: throw Util.missingProperty("sources", "sources", reader), tags, mask0, null
        )
    }

    /**
     * Whether a null title, content, mentions or tags is written with its name depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ReporterLocalDraft?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
        listOfMediaItemAdapter.toJson(writer, value.media)
        writer.name("mentions")
        nullableListOfContentTextMetaEntityAdapter.toJson(writer, value.mentions)
        writer.name("sources")
        listOfSourceAdapter.toJson(writer, value.sources)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EditPostViewModel.ReporterLocalDraft)"
    }
    /**
     * The third argument is the property name Moshi uses in its error messages.
     */
    init  {
        val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")
        this.nullableStringAdapter = nullableStringAdapter

        val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "contentType")
        this.stringAdapter = stringAdapter

        val listOfMediaItemAdapter
                = moshi.adapter<List<MediaItem>>(Types.newParameterizedType(List::class.java, MediaItem::class.java),
                emptySet(), "media")
        this.listOfMediaItemAdapter = listOfMediaItemAdapter

        val nullableListOfContentTextMetaEntityAdapter
                = moshi.adapter<List<ContentTextMetaEntity>?>(Types.newParameterizedType(List::class.java, ContentTextMetaEntity::class.java),
                emptySet(), "mentions")
        this.nullableListOfContentTextMetaEntityAdapter = nullableListOfContentTextMetaEntityAdapter

        val listOfSourceAdapter
                = moshi.adapter<List<Source>>(Types.newParameterizedType(List::class.java, Source::class.java),
                emptySet(), "sources")
        this.listOfSourceAdapter = listOfSourceAdapter

        val nullableListOfStringAdapter
                = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(), "tags")
        this.nullableListOfStringAdapter = nullableListOfStringAdapter
    }
}
