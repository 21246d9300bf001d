/*
 * Converts ArticleLikesResponse to and from JSON with Moshi. fromJson reads the object field by
 * field and hands the uids list and profiles map to adapters taken once from the Moshi instance.
 * It builds the result only after the closing brace, so both fields must be present and non-null.
 * toJson writes the two fields in a fixed order.
 */
package com.renmetix.androidcore.engine.articleinfo.likes.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleLikesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleLikesResponse>() {
    /**
     * Indexes match the when branches in fromJson: 0 is uids, 1 is profiles, and -1 is any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uids", "profiles")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "uids")

    private val mapOfStringLikeBasicProfileAdapter: JsonAdapter<Map<String, LikeBasicProfile>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, LikeBasicProfile::class.java),
                    emptySet(), "profiles")

    override fun fromJson(reader: JsonReader): ArticleLikesResponse {
        reader.beginObject()
        var uids: List<String>? = null
        var profiles: Map<String, LikeBasicProfile>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is caught below by
                // missingProperty; a repeated key keeps the last value read.
                0 -> uids = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uids", "uids", reader)
                1 -> profiles = mapOfStringLikeBasicProfileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profiles", "profiles", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"uids":[]} with no profiles key fails here with a missing-property error that
        // names profiles.
        return ArticleLikesResponse(uids = uids ?: throw Util.missingProperty("uids", "uids", reader),
                profiles = profiles ?: throw Util.missingProperty("profiles", "profiles", reader))
    }

    override fun toJson(writer: JsonWriter, value: ArticleLikesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values." )
        }
        writer.beginObject()
        writer.name("uids")
        listOfStringAdapter.toJson(writer, value.uids)
        writer.name("profiles")
        mapOfStringLikeBasicProfileAdapter.toJson(writer, value.profiles)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleLikesResponse)"
}
