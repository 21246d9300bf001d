/*
 * Converts RelatedArticlesRequestBody to and from JSON. id and rows are required, while sourceList
 * is optional. A bit mask records whether sourceList was read, and that choice decides how the
 * object is built: through the primary constructor, or through Kotlin's default-argument
 * constructor, found by reflection and cached. toJson always writes all three fields.
 */
package com.renmetix.androidcore.engine.article.related

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RelatedArticlesRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedArticlesRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rows", "sourceList")

    /**
     * Primitive adapters are used, so JSON null cannot become a value; the branches below throw on
     * it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rows")

    /**
     * Volatile so that a constructor found on one thread is seen by others; concurrent first calls
     * may each look it up and store the same one.
     */
    @Volatile
    private var constructorRef: Constructor<RelatedArticlesRequestBody>? = null

    override fun fromJson(reader: JsonReader): RelatedArticlesRequestBody {
        var id: Long? = null
        var rows: Int? = null
        var sourceList: Int? = 0

        // -1 has every bit set, and each set bit tells the default-argument constructor to use
        // that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    rows = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rows", "rows", reader
                    )
                }
                2 -> {
                    sourceList = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sourceList", "sourceList", reader
                    )

                    // Clears bit 2 (value 4), the slot of sourceList as the third constructor
                    // parameter, leaving 0xfffffffb.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // The mask equals 0xfffffffb only when sourceList was read. For example,
        // {"id":5,"rows":10} leaves it at -1 and takes the other branch, which yields sourceList
        // 1.
        if (mask == 0xfffffffb.toInt()) {
            return RelatedArticlesRequestBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                rows = rows ?: throw Util.missingProperty("rows", "rows", reader),
                sourceList = sourceList as Int

            )
        } else {
            // The parameter list is the three fields, the int mask and the marker type that
            // Kotlin's default-argument constructor takes.
            val localConstructor = this.constructorRef
                    ?: RelatedArticlesRequestBody::class.java.getDeclaredConstructor(
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // With bit 2 still set in mask, the constructor uses the declared default 1 for
            // sourceList. A missing id or rows throws before the call.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    rows ?: throw Util.missingProperty("rows", "rows", reader),
                    sourceList,
                mask,
                 null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RelatedArticlesRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("rows")
        intAdapter.toJson(writer, value.rows)

        // sourceList is written even when it holds its default, so the output always has all three
        // keys.
        writer.name("sourceList")
        intAdapter.toJson(writer, value.sourceList)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(48).append("GeneratedJsonAdapter(").append("RelatedArticlesRequestBody").append(')').toString()
    }
}
