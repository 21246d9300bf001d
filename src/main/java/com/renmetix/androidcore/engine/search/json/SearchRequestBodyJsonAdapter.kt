/*
 * Converts SearchRequestBody to and from a JSON object, handing the per-engine bodies to the Moshi
 * adapter for SearchEngineRequestBody. Reading marks each key found in a bit mask and rejects
 * explicit nulls for the four integer keys. Every key except q has a default, so a complete object
 * uses the plain constructor and any missing key falls back to a cached defaults constructor.
 * Writing emits every property.
 */
package com.renmetix.androidcore.engine.search.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date

class SearchRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchRequestBody>() {
  private val options: Options = Options.of("sourcelist", "taglist", "q", "tag", "start",
      "rows", "channels", "since", "until", "engines")

  /**
   * This is a primitive int adapter, so sourcelist, taglist, start and rows reject JSON null,
   * unlike the nullable ints of the engine body.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "sourcelist")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "q")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "since")

  private val nullableMapOfStringSearchEngineRequestBodyAdapter:
      JsonAdapter<Map<String, SearchEngineRequestBody>?> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java,
      SearchEngineRequestBody::class.java), emptySet(), "engines")

  @Volatile
  private var constructorRef: Constructor<SearchRequestBody>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SearchRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): SearchRequestBody {
    // The 0 values only fill primitive slots; if a key is absent its mask bit stays set, and the
    // defaults constructor substitutes 1, 1, 0 or 24 instead.
    var sourceList: Int? = 0
    var tagList: Int? = 0
    var query: String? = null
    var tag: String? = null
    var start: Int? = 0
    var rows: Int? = 0
    var channels: String? = null
    var since: Date? = null
    var until: Date? = null
    var engines: Map<String, SearchEngineRequestBody>? = null
    // Bits 0 to 9 follow the options order, and a set bit marks a key that never appeared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // sourceList
          sourceList = intAdapter.fromJson(reader) ?: throw unexpectedNull("sourcelist",
              "sourcelist", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          // tagList
          tagList = intAdapter.fromJson(reader) ?: throw unexpectedNull("taglist", "taglist",
              reader)
          mask = mask and 0x2.inv()
        }
        // q has no default, so its bit is never cleared. A missing q just stays null, and nothing
        // requires it.
        2 -> query = nullableStringAdapter.fromJson(reader)
        3 -> {
          // tag
          tag = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          // start
          start = intAdapter.fromJson(reader) ?: throw unexpectedNull("start", "start", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          // rows
          rows = intAdapter.fromJson(reader) ?: throw unexpectedNull("rows", "rows", reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          // channels
          channels = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          // since
          since = nullableDateAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          // until
          until = nullableDateAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          // engines
          engines = nullableMapOfStringSearchEngineRequestBodyAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc04 has bits 0 to 9 cleared except bit 2 for q, meaning all nine defaulted keys
    // appeared. The casts hold because explicit nulls for the int keys already threw.
    if (mask == 0xfffffc04.toInt()) {
      return SearchRequestBody(
          sourcelist = sourceList as Int,
          taglist = tagList as Int,
          q = query,
          tag = tag,
          start = start as Int,
          rows = rows as Int,
          channels = channels,
          since = since,
          until = until,
          engines = engines
      )
    } else {
      // Example: {"q":"shoes","rows":10} leaves mask 0xffffffdf, so this constructor yields
      // sourcelist 1, taglist 1, start 0 and rows 10. The int parameters are looked up as
      // primitive int to match the class signature.
      val localConstructorRef = this.constructorRef
          ?: SearchRequestBody::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Date::class.java, Date::class.java, MutableMap::class.java, Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also {
        // The constructor is cached so later partial reads skip the reflective lookup.
        this.constructorRef = it
      }
      // The null final argument fills the constructor's marker parameter.
      return localConstructorRef.newInstance(
          sourceList,
          tagList,
          query,
          tag,
          start,
          rows,
          channels,
          since,
          until,
          engines,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SearchRequestBody?) {
    // Null values must go through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // sourcelist, taglist, start and rows are always written as numbers. engines is written as an
    // object of nested engine bodies.
    writer.beginObject()
    writer.name("sourcelist")
    intAdapter.toJson(writer, value.sourcelist)
    writer.name("taglist")
    intAdapter.toJson(writer, value.taglist)
    writer.name("q")
    nullableStringAdapter.toJson(writer, value.q)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value.tag)
    writer.name("start")
    intAdapter.toJson(writer, value.start)
    writer.name("rows")
    intAdapter.toJson(writer, value.rows)
    writer.name("channels")
    nullableStringAdapter.toJson(writer, value.channels)
    writer.name("since")
    nullableDateAdapter.toJson(writer, value.since)
    writer.name("until")
    nullableDateAdapter.toJson(writer, value.until)
    writer.name("engines")
    nullableMapOfStringSearchEngineRequestBodyAdapter.toJson(writer, value.engines)
    writer.endObject()
  }
}
