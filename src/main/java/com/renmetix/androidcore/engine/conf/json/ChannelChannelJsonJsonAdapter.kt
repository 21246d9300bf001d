/*
 * Reads and writes ChannelChannelJson as a JSON object with the keys parent, child and sort,
 * passing each value to a Moshi adapter fetched once in the constructor. Only child is required:
 * fromJson throws when it is JSON null or absent, while parent and sort stay null when they are
 * missing. toJson emits all three keys in a fixed order.
 */
package com.renmetix.androidcore.engine.conf.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ChannelChannelJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChannelChannelJson>() {
  private val options: Options = Options.of("parent", "child", "sort")

  /**
   * javaObjectType requests the boxed Long adapter so that a JSON null can be read. The child
   * adapter below uses the primitive type because child may not be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "parent")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "child")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "sort")

  override fun toString(): String = "GeneratedJsonAdapter(ChannelChannelJson)"

  override fun fromJson(reader: JsonReader): ChannelChannelJson {
    var parent: Long? = null
    var child: Long? = null
    var sort: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> parent = nullableLongAdapter.fromJson(reader)
        1 -> child = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("child", "child",
            reader)
        2 -> sort = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"child":5,"x":1} the unknown key x is skipped, and the result has parent null, child 5
    // and sort null.
    return ChannelChannelJson(
        parent = parent,
        child = child ?: throw Util.missingProperty("child", "child", reader),
        sort = sort
    )
  }

  override fun toJson(writer: JsonWriter, value: ChannelChannelJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parent")
    nullableLongAdapter.toJson(writer, value.parent)
    writer.name("child")
    longAdapter.toJson(writer, value.child)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value.sort)
    writer.endObject()
  }
}
