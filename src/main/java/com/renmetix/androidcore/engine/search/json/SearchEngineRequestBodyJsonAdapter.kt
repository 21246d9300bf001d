/*
 * Converts SearchEngineRequestBody to and from a JSON object with ten optional keys, using one
 * Moshi sub-adapter per value type. Reading walks the object key by key, keeps each known value in
 * a local and clears that key's bit in a mask, while unknown keys are skipped. If every key
 * appeared, the plain constructor is called. Otherwise a reflectively found defaults constructor
 * is called, and it is cached after the first lookup. Writing emits every property in declaration
 * order.
 */
package com.renmetix.androidcore.engine.search.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import java.lang.reflect.Constructor
import java.util.Date

class SearchEngineRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchEngineRequestBody>() {
  /**
   * Key order fixes the index selectName returns, from 0 for sourcelist to 9 for filters, so this
   * list and the when branches must change together.
   */
  private val options: Options = Options.of("sourcelist", "taglist", "q", "tag", "start",
      "rows", "channels", "since", "until", "filters")

  /**
   * The boxed Integer type lets JSON null read as null; sourcelist, taglist, start and rows all
   * share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sourcelist")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "q")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "since")

  private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "filters")

  /**
   * This is set on the first read that lacks a key and reused afterwards; volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<SearchEngineRequestBody>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SearchEngineRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): SearchEngineRequestBody {
    var sourceList: Int? = null
    var tagList: Int? = null
    var query: String? = null
    var tag: String? = null
    var start: Int? = null
    var rows: Int? = null
    var channels: String? = null
    var since: Date? = null
    var until: Date? = null
    var filters: Map<String, List<String>>? = null
    // All 32 bits start set; bits 0 to 9 follow the options order, and a bit that is still set
    // means that key never appeared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is unknown and was not consumed, which is why that branch
      // calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> {
          // sourceList
          sourceList = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so null counts as present.
          mask = mask and 0x1.inv()
        }
        1 -> {
          // tagList
          tagList = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          // query
          query = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          // tag
          tag = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          // start
          start = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          // rows
          rows = nullableIntAdapter.fromJson(reader)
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
          // filters
          filters = nullableMapOfStringListOfStringAdapter.fromJson(reader)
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
    // 0xfffffc00 has bits 0 to 9 cleared, meaning all ten keys appeared, so the plain constructor
    // receives every value as read.
    if (mask == 0xfffffc00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return SearchEngineRequestBody(
          sourcelist = sourceList,
          taglist = tagList,
          q = query,
          tag = tag,
          start = start,
          rows = rows,
          channels = channels,
          since = since,
          until = until,
          filters = filters
      )
    } else {
      // Kotlin's defaults constructor takes the ten values, the mask and a marker, and uses the
      // default (null here) for each parameter whose bit is set. Example: {"q":"x","rows":10}
      // leaves mask 0xffffffdb, so only q and rows come from the JSON.
      val localConstructorRef = this.constructorRef
          ?: SearchEngineRequestBody::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Date::class.java, Date::class.java, MutableMap::class.java, Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter.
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
          filters,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SearchEngineRequestBody?) {
    // Callers that need to write JSON null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // For a null property, the writer's serializeNulls setting decides whether that name and its
    // null are emitted or dropped.
    writer.beginObject()
    writer.name("sourcelist")
    nullableIntAdapter.toJson(writer, value.sourcelist)
    writer.name("taglist")
    nullableIntAdapter.toJson(writer, value.taglist)
    writer.name("q")
    nullableStringAdapter.toJson(writer, value.q)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value.tag)
    writer.name("start")
    nullableIntAdapter.toJson(writer, value.start)
    writer.name("rows")
    nullableIntAdapter.toJson(writer, value.rows)
    writer.name("channels")
    nullableStringAdapter.toJson(writer, value.channels)
    writer.name("since")
    nullableDateAdapter.toJson(writer, value.since)
    writer.name("until")
    nullableDateAdapter.toJson(writer, value.until)
    writer.name("filters")
    nullableMapOfStringListOfStringAdapter.toJson(writer, value.filters)
    writer.endObject()
  }
}
