/*
 * Reads and writes ChannelJson as a JSON object of ten keys, keeping one Moshi adapter per value
 * type and sharing the string and int adapters across keys. fromJson records in a bit mask which
 * of the five defaulted properties (label, sources, language, tags, user_sort) were present. When
 * all five were present it calls the primary constructor; otherwise it calls a constructor that
 * takes the mask, found by reflection and cached. Only id is required. toJson writes every key in
 * a fixed order.
 */
package com.renmetix.androidcore.engine.conf.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChannelJson>() {
  /**
   * selectName returns each name's position in this list, and the branches 0 to 9 in fromJson rely
   * on it, so adding or reordering a key means changing both.
   */
  private val options: Options = Options.of("id", "sort", "name", "label", "channeltype",
      "channelinfo", "sources", "language", "tags", "user_sort")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "sort")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)),  emptySet(),
      "sources")

  private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "tags")

  @Volatile
  private var constructorRef: Constructor<ChannelJson>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ChannelJson)"

  override fun fromJson(reader: JsonReader): ChannelJson {
    var id: Long? = null
    var sort: Int? = null
    var name: String? = null
    var label: String? = null
    var channeltype: String? = null
    var channelinfo: String? = null
    var sources: List<Map<String, Any>>? = null
    var language: String? = null
    var tags: List<String?>? = null
    var userSort: Int? = null
    // A cleared bit marks a parameter with a default value that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null id throws here at once; an absent id throws only after the object is closed,
        // on either constructor path.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> sort = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> {
          label = nullableStringAdapter.fromJson(reader)
          // Each bit matches a parameter position: label is the fourth parameter (index 3), so its
          // bit is 1 shl 3 = 0x8; sources at index 6 gives 0x40, up to user_sort at index 9 with
          // 0x200.
          mask0 = mask0 and 0x8.inv()
        }
        4 -> channeltype = nullableStringAdapter.fromJson(reader)
        5 -> channelinfo = nullableStringAdapter.fromJson(reader)
        6 -> {
          sources = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          tags = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          userSort = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -969 is -1 with the bits 8, 64, 128, 256 and 512 cleared (-1 - 968), so this holds only when
    // all five defaulted keys appeared, even if their values were null.
    if (mask0 == -969) {
      // Every parameter with a default value was present, so the constructor is called directly
      return ChannelJson(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          sort = sort,
          name = name,
          label = label,
          channeltype = channeltype,
          channelinfo = channelinfo,
          sources = sources,
          language = language,
          tags = tags,
          user_sort = userSort
      )
    }
    // Missing parameters take their defaults through the synthetic defaults constructor
    val localConstructor: Constructor<ChannelJson> = this.constructorRef
        ?: ChannelJson::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, List::class.java, String::class.java, List::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // mask0 keeps the bit of every defaulted key that was absent. For JSON lacking only tags the
    // mask is -969 + 256 = -713, so tags takes its default while the other values are kept as
    // read. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        sort,
        name,
        label,
        channeltype,
        channelinfo,
        sources,
        language,
        tags,
        userSort,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ChannelJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value.sort)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("channeltype")
    nullableStringAdapter.toJson(writer, value.channeltype)
    writer.name("channelinfo")
    nullableStringAdapter.toJson(writer, value.channelinfo)
    writer.name("sources")
    nullableListOfMapOfStringAnyAdapter.toJson(writer, value.sources)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value.tags)
    writer.name("user_sort")
    nullableIntAdapter.toJson(writer, value.user_sort)
    writer.endObject()
  }
}
