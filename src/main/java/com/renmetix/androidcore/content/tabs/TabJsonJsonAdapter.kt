/*
 * Reads and writes TabJson as a JSON object with Moshi. Field values go through three delegate
 * adapters that are built once from the Moshi instance. fromJson matches each key by its position
 * in a fixed list of names, and toJson writes all five keys in that same order.
 */
package com.renmetix.androidcore.content.tabs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import navigation.TabType

public class TabJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TabJson>() {
  /**
   * selectName returns the index of a key in this list, so the order must match the when branches
   * below: "icon" gives 2, and an unlisted key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "type", 
      "icon",
      "params", 
      "moduleId")

  private val nullableStringAdapter: JsonAdapter<String?>

  private val tabTypeAdapter: JsonAdapter<TabType>

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?>

  init {
    val annotations: Set<Annotation> = emptySet()
    nullableStringAdapter = moshi.adapter(String::class.java, annotations, "title")
    tabTypeAdapter = moshi.adapter(TabType::class.java, annotations, "type")
    nullableMapOfStringAnyAdapter = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, Any::class.java), annotations, "params")
  }

  public override fun fromJson(reader: JsonReader): TabJson {
    var title: String? = null
    var type: TabType? = null
    var icon: String? = null
    var params: Map<String, Any?>? = null
    var moduleId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit JSON null for type is rejected here, while an absent type is caught when
          // the object is built below.
          type = tabTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        2 -> {
          icon = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          params = nullableMapOfStringAnyAdapter.fromJson(reader)
        }
        4 -> {
          moduleId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be skipped so the reader stays positioned at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TabJson(
        title = title,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        icon = icon,
        params = params,
        moduleId = moduleId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TabJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    tabTypeAdapter.toJson(writer, value_.type)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("params")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.params)
    writer.name("moduleId")
    nullableStringAdapter.toJson(writer, value_.moduleId)
    writer.endObject()
  }

  /**
   * The capacity of 29 is the exact length of "GeneratedJsonAdapter(TabJson)": 21 + 7 + 1
   * characters.
   */
  public override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("TabJson").append(')')
  }
}
