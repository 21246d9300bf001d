/*
 * Converts NewMessageBody to and from JSON under the keys message, meta and attachments. meta and
 * attachments have Kotlin default values, so fromJson records which of them were present in a
 * bitmask. When either is absent, the object is built through Kotlin's defaults constructor, found
 * by reflection and cached in constructorRef. message uses an adapter requested with a
 * SerializeNullsImpl qualifier, so its handling follows whatever adapter the Moshi instance
 * registers for that qualifier.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.json.SerializeNullsImpl

class NewMessageBodyJsonAdapter(moshi: Moshi) : JsonAdapter<NewMessageBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "meta", "attachments")
    private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(SerializeNullsImpl(1)), "message")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "meta")
    private val nullableListOfMediaItemAdapter: JsonAdapter<List<MediaItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MediaItem::class.java),
            emptySet(),
            "attachments"
        )

    @Volatile
    private var constructorRef: Constructor<NewMessageBody>? = null

    override fun fromJson(reader: JsonReader): NewMessageBody {
        var message: String? = null
        var meta: String? = null
        var attachments: List<MediaItem>? = null
        // All bits start set, and a cleared bit marks a value read from JSON: value 2 for meta and
        // value 4 for attachments. For example, if only meta is present, the mask becomes -1 and
        // 2.inv(), which is -3.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAtSerializeNullsAdapter.fromJson(reader)
                1 -> { meta = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { attachments = nullableListOfMediaItemAdapter.fromJson(reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -7 is -1 with both the meta and attachments bits cleared, so both keys were present and
        // the plain constructor is enough.
        if (mask == -7) {
            return NewMessageBody(message = message, meta = meta, attachments = attachments)
        }

        // This constructor takes the three values, the mask and a marker, and Kotlin uses defaults
        // for parameters whose bits are still set. For example, mask -3 leaves attachments at
        // null. The constructor is looked up once and then reused.
        val ctor = constructorRef ?: NewMessageBody::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the marker parameter.
        return ctor.newInstance(message, meta, attachments, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: NewMessageBody?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        nullableStringAtSerializeNullsAdapter.toJson(writer, value_.message)
        writer.name("meta")
        nullableStringAdapter.toJson(writer, value_.meta)
        writer.name("attachments")
        nullableListOfMediaItemAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewMessageBody)"
}
