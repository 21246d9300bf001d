/*
 * Converts LikeBasicProfile to and from JSON with Moshi, sharing one nullable String adapter
 * across all three fields. Reading accepts missing, null or unknown keys. Writing passes every
 * field, null or not, to that String adapter.
 */
package com.renmetix.androidcore.engine.articleinfo.likes.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LikeBasicProfileJsonAdapter(moshi: Moshi) : JsonAdapter<LikeBasicProfile>() {
    /**
     * Positions 0, 1 and 2 map to firstName, lastName and profileImageUrl in fromJson's when
     * branches; any other name yields -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("firstName", "lastName", "profileImageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): LikeBasicProfile {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var profileImageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Missing keys leave the local null, so {} yields a profile with all three fields
                // null.
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> profileImageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LikeBasicProfile(firstName = firstName, lastName = lastName,
                profileImageUrl = profileImageUrl)
    }

    /**
     * A null profile is rejected outright; callers that need nullable output must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LikeBasicProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values." )
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("profileImageUrl")
        nullableStringAdapter.toJson(writer, value.profileImageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LikeBasicProfile)"
}
