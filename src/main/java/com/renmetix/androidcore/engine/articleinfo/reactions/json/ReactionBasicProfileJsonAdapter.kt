/*
 * Reads and writes ReactionBasicProfile as a JSON object through Moshi, using a single nullable
 * String delegate for all three fields. Nothing is required, so fromJson never fails over absent
 * or null keys, and an empty object gives a profile whose fields are all null.
 */
package com.renmetix.androidcore.engine.articleinfo.reactions.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReactionBasicProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReactionBasicProfile>() {
    /**
     * selectName returns the position in this list, which the when branches in fromJson use as 0,
     * 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "profileImageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    /**
     * Unknown keys are skipped with their values, and a key repeated in the input keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): ReactionBasicProfile {
        var firstName: String? = null
        var lastName: String? = null
        var profileImageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> profileImageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReactionBasicProfile(
            firstName = firstName,
            lastName = lastName,
            profileImageUrl = profileImageUrl
        )
    }

    /**
     * A null profile throws instead of writing JSON null; callers that need null output must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ReactionBasicProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    override fun toString(): String =
        StringBuilder(42).append("GeneratedJsonAdapter(").append("ReactionBasicProfile").append(')').toString()
}
