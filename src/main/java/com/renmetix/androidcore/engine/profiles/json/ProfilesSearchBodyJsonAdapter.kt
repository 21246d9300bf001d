/*
 * Converts ProfilesSearchBody to and from a JSON object with the keys q, filter and limit, handing
 * each value to a Moshi adapter fetched once in the constructor. Reading accepts the keys in any
 * order, leaves absent keys null and skips unknown ones. Writing hands all three keys to the
 * writer in a fixed order. Every property is passed to the constructor explicitly, so no
 * default-argument mask is kept.
 */
package com.renmetix.androidcore.engine.profiles.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfilesSearchBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ProfilesSearchBody>() {
    /**
     * The positions in this list are the indexes that selectName returns in fromJson, so
     * reordering these names means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("q", "filter", "limit")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "q")

    /**
     * Values inside filter go through Moshi's built-in adapter for Any, so nested objects come
     * back as maps and JSON numbers come back as Double.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        ), emptySet(), "filter"
    )

    /**
     * javaObjectType asks for a boxed Integer, so a JSON null can be read as null instead of
     * failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")

    override fun fromJson(reader: JsonReader): ProfilesSearchBody {
        return reader.run {
            var q: String? = null
            var filter: Map<String, Any>? = null
            var limit: Int? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> q = nullableStringAdapter.fromJson(this)
                    1 -> filter = nullableMapOfStringAnyAdapter.fromJson(this)
                    2 -> limit = nullableIntAdapter.fromJson(this)
                    -1 -> {
                        // For an unknown key, both the name and its whole value, even a nested
                        // object or array, are consumed so that the loop stays aligned on the next
                        // key.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            ProfilesSearchBody(q = q, filter = filter, limit = limit)
        }
    }

    override fun toJson(writer: JsonWriter, value: ProfilesSearchBody?) {
        // A null root is refused here, so callers that need to write null must use nullSafe() on
        // this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("q")
        nullableStringAdapter.toJson(writer, value.q)
        writer.name("filter")
        nullableMapOfStringAnyAdapter.toJson(writer, value.filter)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value.limit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfilesSearchBody)"
}
