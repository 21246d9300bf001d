/*
 * Reads and writes UserRuidMentionMetaEntity as a JSON object keyed ruid, indices and type. Each
 * value goes through an adapter obtained from Moshi when this adapter is built. fromJson gathers
 * the keys in any order and ignores names it does not know. It then builds the entity either
 * directly, if type appeared, or through a lazily cached reflective constructor that fills in
 * USER_RUID_MENTION. ruid and indices are mandatory; a null for any key throws.
 */
package com.renmetix.androidcore.content.mentions.mentionable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class UserRuidMentionMetaEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRuidMentionMetaEntity>() {
    /**
     * Positions in this list are what selectName returns: 0 for ruid, 1 for indices, 2 for type,
     * and -1 otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ruid","indices",
    "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ruid")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "indices")

    private val contentTextMetaEntityTypeAdapter: JsonAdapter<ContentTextMetaEntityType> =
        moshi.adapter(ContentTextMetaEntityType::class.java, emptySet(), "type")

    /**
     * Filled on the first object without type; concurrent first calls may each fetch it, and one
     * result stays.
     */
    @Volatile
    private var constructorRef: Constructor<UserRuidMentionMetaEntity>? = null

    override fun fromJson(reader: JsonReader): UserRuidMentionMetaEntity {
        var ruid: String? = null
        var indices: List<Int>? = null
        var type: ContentTextMetaEntityType? = null
        // All bits set keeps every default; clearing the bit worth 4 records that type came from
        // the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null ruid value throws immediately; a duplicate ruid key overwrites the
                // earlier value.
                0 -> ruid = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("ruid", "ruid", reader)
                1 -> indices = listOfIntAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("indices", "indices", reader)
                2 -> {
                    type = contentTextMetaEntityTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                    // Marks the defaulted "type" parameter as present.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing ruid or indices is caught only after this, when the constructor arguments are
        // evaluated.
        reader.endObject()
        // -1 and 0xfffffffb is 0xfffffffb (-5), so this branch runs only when type was read.
        if (mask0 == 0xfffffffb.toInt()) {
            return UserRuidMentionMetaEntity(
                ruid = ruid ?: throw Util.missingProperty("ruid", "ruid", reader),
                indices = indices ?: throw Util.missingProperty("indices", "indices", reader),
                type = type as ContentTextMetaEntityType
            )
        } else {
            // The default for "type" is filled in by the synthetic constructor.
            val localConstructor: Constructor<UserRuidMentionMetaEntity> = this.constructorRef ?:
                UserRuidMentionMetaEntity::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                ContentTextMetaEntityType::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With type null and mask0 at -1, the constructor supplies USER_RUID_MENTION, and the
            // final null fills the marker parameter.
            return localConstructor.newInstance(
                ruid ?: throw Util.missingProperty("ruid", "ruid", reader),
                indices ?: throw Util.missingProperty("indices", "indices", reader),
                type,
                mask0,
                null
            )
        }
    }

    /**
     * Always emits ruid, indices and type in that order, including type at its default value.
     */
    override fun toJson(writer: JsonWriter, value_: UserRuidMentionMetaEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ruid")
        stringAdapter.toJson(writer, value_.ruid)
        writer.name("indices")
        listOfIntAdapter.toJson(writer, value_.indices)
        writer.name("type")
        contentTextMetaEntityTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 47 is the length of GeneratedJsonAdapter(UserRuidMentionMetaEntity): 21 + 25 + 1.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(" + "UserRuidMentionMetaEntity" + ")") }
}
