/*
 * Reads and writes SearchEngine as JSON, including the nested filters list and the results type
 * enum. fromJson gathers members into locals and records in mask0 whether filters appeared. If
 * filters appeared it calls the constructor directly; otherwise it calls the defaults constructor
 * found by reflection and cached in constructorRef. toJson emits all four names in declaration
 * order.
 */
package com.renmetix.androidcore.engine.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchEngineJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchEngine>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "type", "filters")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "label")

  /**
   * Values go through Moshi's enum handling for SearchEngineResultsType, so the JSON string must
   * match a constant name.
   */
  private val searchEngineResultsTypeAdapter: JsonAdapter<SearchEngineResultsType> =
      moshi.adapter<SearchEngineResultsType>(SearchEngineResultsType::class.java, emptySet(),
      "type")

  private val nullableListOfSearchEngineFilterAdapter:
      JsonAdapter<List<SearchEngineFilter>?> = moshi.adapter<List<SearchEngineFilter>?>(Types.newParameterizedType(List::class.java, SearchEngineFilter::class.java), emptySet(),
      "filters")

  @Volatile
  private var constructorRef: Constructor<SearchEngine>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"SearchEngine"})"

  override fun fromJson(reader: JsonReader): SearchEngine {
    var key: String? = null
    var label: String? = null
    var type: SearchEngineResultsType? = null
    var filters: List<SearchEngineFilter>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          key = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }

        1 -> {
          label = this.nullableStringAdapter.fromJson(reader)
        }

        2 -> {
          type = this.searchEngineResultsTypeAdapter.fromJson(reader)  
                ?: throw Util.unexpectedNull("type", "type", reader)
        }

        3 -> {
          // An explicit JSON null is accepted and still clears the bit, so the value stays null
          // rather than taking the default.
          filters = this.nullableListOfSearchEngineFilterAdapter.fromJson(reader)
          // -9 has every bit set except the one worth 8, which clears bit 3, the position of
          // filters among the constructor parameters.
          mask0 = mask0 and -9
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"key":"a","type":"searchResults","filters":[]} leaves mask0 at -9 and takes this
    // branch; dropping filters leaves -1, so the else branch lets the constructor default it to
    // null.
    if (mask0 == -9) {
      return SearchEngine(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        label = label,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        filters = filters
      )
    } else {
      // Looked up once and cached; the trailing Int and marker parameters carry the mask and null.
      val localConstructor: Constructor<SearchEngine> = this.constructorRef ?:
          SearchEngine::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, SearchEngineResultsType::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          key ?: throw Util.missingProperty("key", "key", reader), label, type ?: throw Util.missingProperty("type", "type", reader), filters, mask0,
          null
      )
    }
  }

  /**
   * Null input throws NullPointerException; use nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: SearchEngine?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    this.stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    this.nullableStringAdapter.toJson(writer, value_.label)
    writer.name("type")
    this.searchEngineResultsTypeAdapter.toJson(writer, value_.type)
    writer.name("filters")
    this.nullableListOfSearchEngineFilterAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }
}
