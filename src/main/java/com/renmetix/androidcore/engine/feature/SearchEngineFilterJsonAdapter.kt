/*
 * Reads and writes SearchEngineFilter as JSON, handling the default for multiSelect. fromJson
 * collects each member into a local and tracks in mask0 whether multiSelect was seen. It then
 * picks a construction path: the plain constructor when multiSelect was present, or a reflectively
 * found defaults constructor that fills it in. toJson writes all four members in declaration order
 * and hands options to the adapter for SearchEngineFilterOption.
 */
package com.renmetix.androidcore.engine.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchEngineFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchEngineFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "multiSelect",
      "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "multiSelect")

  private val listOfSearchEngineFilterOptionAdapter: JsonAdapter<List<SearchEngineFilterOption>> =
      moshi.adapter<List<SearchEngineFilterOption>>(Types.newParameterizedType(List::class.java,
      SearchEngineFilterOption::class.java), emptySet(), "options")

  /**
   * Caches the defaults constructor; if two threads race, each finds the same constructor, so
   * either write works.
   */
  @Volatile
  private var constructorRef: Constructor<SearchEngineFilter>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"SearchEngineFilter"})"

  override fun fromJson(reader: JsonReader): SearchEngineFilter {
    var key: String? = null
    var label: String? = null
    // Starts at false; on the reflective path this placeholder is passed but ignored because bit 2
    // of the mask stays set.
    var multiSelect: Boolean? = false
    var options_: List<SearchEngineFilterOption>? = null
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
          multiSelect = this.booleanAdapter.fromJson(reader)  
                ?: throw Util.unexpectedNull("multiSelect", "multiSelect", reader)
          // -5 has every bit set except the one worth 4, so this clears bit 2, the position of
          // multiSelect among the constructor parameters; a set bit tells the defaults constructor
          // to use the default.
          mask0 = mask0 and -5
        }

        3 -> {
          options_ = this.listOfSearchEngineFilterOptionAdapter.fromJson(reader)  
                ?: throw Util.unexpectedNull("options_", "options", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with multiSelect in the JSON, mask0 is -1 and -5 = -5 and the direct constructor
    // runs; without it mask0 stays -1 and the else branch supplies false.
    if (mask0 == -5) {
      return SearchEngineFilter(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        label = label,
        multiSelect = multiSelect ?: throw Util.missingProperty("multiSelect", "multiSelect",
            reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
      )
    } else {
      // Takes the four properties plus the Int mask and a marker argument, which is passed as
      // null.
      val localConstructor: Constructor<SearchEngineFilter> = this.constructorRef ?:
          SearchEngineFilter::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          key ?: throw Util.missingProperty("key", "key", reader), label, multiSelect, 
           options_ ?: throw Util.missingProperty("options_", "options", reader), mask0,
          null
      )
    }
  }

  /**
   * Null input throws; label is written even when null, and whether that name appears is up to the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SearchEngineFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    this.stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    this.nullableStringAdapter.toJson(writer, value_.label)
    writer.name("multiSelect")
    this.booleanAdapter.toJson(writer, value_.multiSelect)
    writer.name("options")
    this.listOfSearchEngineFilterOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
