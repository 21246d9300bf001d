/*
 * Converts ContentNotification to and from a JSON object with Moshi, using one child adapter per
 * property type taken from the Moshi instance passed in. Reading accepts the object's names in any
 * order and fills local nullable slots. It builds the class only after the object closes, so
 * required fields are checked once at the end. Writing emits the five names in a fixed order
 * through the same child adapters.
 */
package com.renmetix.androidcore.engine.notifications.content.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentNotification>() {
    /**
     * The index order here is what selectName returns (0 id, 1 type, 2 data, 3 aggregation, 4
     * viewed), and the when branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "data",
        "aggregation", "viewed")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Any::class.java), emptySet(), "data")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Any::class.java), emptySet(), "aggregation")

    /**
     * The boxed Boolean type is requested so that a JSON null for viewed can come back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "viewed")

    override fun toString(): String = "GeneratedJsonAdapter(ContentNotification)"

    override fun fromJson(reader: JsonReader): ContentNotification {
        var id: Long? = null
        var type: String? = null
        var data: Map<String, Any>? = null
        var aggregation: Map<String, Any>? = null
        var viewed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1, and both the name and its value are skipped, so
            // {"id":5,"type":"x","data":{},"extra":1} reads fine, with aggregation and viewed left
            // null.
            when (reader.selectName(this.options)) {
                // An explicit null for id, type or data throws at once, while an absent one is
                // caught only after endObject through missingProperty.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)

                2 -> data = this.mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)

                3 -> aggregation = this.nullableMapOfStringAnyAdapter.fromJson(reader)
                4 -> viewed = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentNotification(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            aggregation = aggregation,
            viewed = viewed
        )
    }

    /**
     * A null value is refused here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ContentNotification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.longAdapter.toJson(writer, value_.id)
            writer.name("type")
            this.stringAdapter.toJson(writer, value_.type)
            writer.name("data")
            this.mapOfStringAnyAdapter.toJson(writer, value_.data)
            writer.name("aggregation")
            this.nullableMapOfStringAnyAdapter.toJson(writer, value_.aggregation)
            writer.name("viewed")
            this.nullableBooleanAdapter.toJson(writer, value_.viewed)
            writer.endObject()
            return
        }
    }
}
