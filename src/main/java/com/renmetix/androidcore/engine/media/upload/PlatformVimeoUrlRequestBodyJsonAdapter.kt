/*
 * Converts PlatformVimeoUrlRequestBody to and from JSON, where size is a required string and
 * approach is a nullable string with a Kotlin default. fromJson records in a bit mask whether
 * approach appeared. It then calls the primary constructor directly, or, when approach was absent,
 * calls the Kotlin synthetic defaults constructor, which it finds by reflection and caches, so
 * that the default value is applied.
 */
package com.renmetix.androidcore.engine.media.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlatformVimeoUrlRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlatformVimeoUrlRequestBody>() {
    private val options: Options = Options.of("approach", "size")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "approach")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "size")

    @Volatile
    private var constructorRef: Constructor<PlatformVimeoUrlRequestBody>? = null

    override fun fromJson(reader: JsonReader): PlatformVimeoUrlRequestBody {
        var approach: String? = null
        var size: String? = null
        reader.beginObject()
        // All bits set means every defaulted parameter is still unset; clearing bit 0 marks
        // approach as supplied, even when its value is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    approach = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    size = stringAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"approach":null,"size":"5"} leaves 0xfffffffe and yields approach null, while
        // {"size":"5"} keeps -1 and takes the else branch, where the set bit 0 makes the
        // constructor use "tus".
        if (mask0 == 0xfffffffe.toInt()) {
            if (size == null) {
                throw Util.missingProperty("size", "size", reader)
            }
            // All parameters with defaults are set, invoke the constructor directly
            return PlatformVimeoUrlRequestBody(approach, size)
        } else {
            val localConstructor: Constructor<PlatformVimeoUrlRequestBody> =
                this.constructorRef ?: PlatformVimeoUrlRequestBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            if (size == null) {
                throw Util.missingProperty("size", "size", reader)
            }
            // The trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(approach, size, mask0, null)
        }
    }

    /**
     * [value_] must not be null.
     */
    override fun toJson(writer: JsonWriter, value_: PlatformVimeoUrlRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null approach goes through the null-safe adapter as JSON null, which JsonWriter drops
        // along with the name unless serializeNulls is enabled.
        writer.name("approach")
        nullableStringAdapter.toJson(writer, value_.approach)
        writer.name("size")
        stringAdapter.toJson(writer, value_.size)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlatformVimeoUrlRequestBody)"
}
