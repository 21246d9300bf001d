/*
 * Reads and writes SourceJson objects as JSON through Moshi, using long, nullable-string and int
 * adapters taken once from the Moshi instance. fromJson reads each known key into a local and
 * records in a bit mask which optional fields appeared. When all of them appeared it calls the
 * primary constructor; otherwise it calls a cached reflective defaults constructor so that absent
 * fields keep their declared defaults. toJson writes the seven keys back in a fixed order, and the
 * cached constructor is the only state kept between calls.
 */
package com.renmetix.androidcore.engine.conf.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [SourceJson].
 */
class SourceJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SourceJson>() {
    /**
     * selectName returns the position of the matched key in this list, so the order here must
     * match the when branches in fromJson: 0 is id through 6 is sort, and -1 is any unlisted key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "label", "name", "kind", "srckind", "srctype",
        "sort")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "sort")

    @Volatile
    private var constructorRef: Constructor<SourceJson>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SourceJson").append(')')
    }

    @Suppress("NON_NULL_USED_AS_ERROR")
    override fun fromJson(reader: JsonReader): SourceJson {
        var id: Long? = null
        var label: String? = null
        var name: String? = null
        var kind: String? = null
        var srcKind: String? = null
        var srcType: String? = null
        // Starts at 0 rather than null so that an absent sort still passes a primitive int to the
        // defaults constructor, whose mask bit then selects the declared default.
        var sort: Int? = 0
        // All bits start set; each optional key that is found clears its own bit, from label at
        // bit 1 through sort at bit 6, and bit 0 for id is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null for id fails here, while a missing id fails later as a
                    // missing property when the object is built.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the default instead of counting as absent.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    kind = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    srcKind = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    srcType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    sort = intAdapter.fromJson(reader)
                    if (sort == null) {
                        throw Util.unexpectedNull("sort", "sort", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 has only bits 1 to 6 clear, so this matches only when all six optional keys
        // appeared; for example, a body with just id and sort leaves mask0 at 0xffffffbf and takes
        // the reflective path, with bits 1 to 5 still marking the missing strings.
        if (mask0 == 0xffffff81.toInt()) {
            // All parameters with reflection-compatible Kotlin names are present.
            // Fully initialize the instance.
            // All non-null parameters are guaranteed to be non-null at this point. If they are null,
            // a NPE throws from the constructor's Intrinsics.checkNotNullParameter() call.
            return SourceJson(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                label = label,
                name = name,
                kind = kind,
                srckind = srcKind,
                srctype = srcType,
                sort = sort!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor, which includes a mask for each
        // group of 32 parameters. The mask value 1 indicates a parameter is absent.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = SourceJson::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        }
        // Arguments follow the parameter types given to getDeclaredConstructor: the seven fields,
        // then mask0, then null for the marker.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            label,
            name,
            kind,
            srcKind,
            srcType,
            sort,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SourceJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key, null strings included, in the same order as the options list.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value_.kind)
        writer.name("srckind")
        nullableStringAdapter.toJson(writer, value_.srckind)
        writer.name("srctype")
        nullableStringAdapter.toJson(writer, value_.srctype)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }
}
