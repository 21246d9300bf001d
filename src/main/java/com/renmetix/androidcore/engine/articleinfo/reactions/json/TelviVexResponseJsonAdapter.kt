/*
 * Reads and writes TelviVexResponse as a JSON object with a reactions array and a profiles object.
 * The constructor builds two container delegates from Moshi. fromJson feeds each key's value to
 * the matching delegate, and toJson writes both keys in a fixed order. Both fields are required,
 * so a response lacking either is rejected even if the other is valid.
 */
package com.renmetix.androidcore.engine.articleinfo.reactions.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for TelviVexResponse. Each element and each map value is read by the
 * adapter that Moshi supplies for its type.
 */
class TelviVexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TelviVexResponse>() {
    /**
     * Index 0 is reactions and index 1 is profiles; the when branches in fromJson rely on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reactions", "profiles")

    /**
     * The list and map delegates read every element, so one malformed reaction or profile fails
     * the whole response.
     */
    private val listOfPersonalReactionAdapter: JsonAdapter<List<PersonalReaction>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PersonalReaction::class.java),
        emptySet(), "reactions")

    private val mapOfStringReactionBasicProfileAdapter:
            JsonAdapter<Map<String, ReactionBasicProfile>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        ReactionBasicProfile::class.java), emptySet(), "profiles")

    /**
     * An empty array or empty object is accepted and gives an empty list or map. A JSON null for
     * either key throws unexpectedNull, and an absent key throws missingProperty after endObject.
     * For example, {"reactions":[],"profiles":{}} yields a response with no entries.
     */
    override fun fromJson(reader: JsonReader): TelviVexResponse {
        var reactions: List<PersonalReaction>? = null
        var profiles: Map<String, ReactionBasicProfile>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reactions =
                    listOfPersonalReactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reactions", "reactions", reader)
                1 -> profiles =
                    mapOfStringReactionBasicProfileAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("profiles", "profiles", reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TelviVexResponse(
            reactions = reactions ?: throw Util.missingProperty("reactions", "reactions", reader),
            profiles = profiles ?: throw Util.missingProperty("profiles", "profiles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TelviVexResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reactions")
        listOfPersonalReactionAdapter.toJson(writer, value.reactions)
        writer.name("profiles")
        mapOfStringReactionBasicProfileAdapter.toJson(writer, value.profiles)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(46).append("GeneratedJsonAdapter(").append("TelviVexResponse").append(')').toString()
}
