/*
 * Reads and writes SearchEnginesConfiguration as a JSON object with one required key, engines, and
 * hands the list itself to Moshi's adapter for List<SearchEngine>. fromJson keeps the last engines
 * value it sees, skips any other key, and checks that engines was present only after endObject;
 * toJson writes that single key back.
 */
package com.renmetix.androidcore.engine.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchEnginesConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<SearchEnginesConfiguration>() {
   private val options: JsonReader.Options = JsonReader.Options.of("engines")

   /**
    * MutableList::class.java is java.util.List at runtime, so this asks Moshi for its
    * List<SearchEngine> adapter.
    */
   private val listOfSearchEngineAdapter: JsonAdapter<List<SearchEngine>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, SearchEngine::class.java), emptySet(), "engines")

   public override fun fromJson(reader: JsonReader): SearchEnginesConfiguration {
      var engines: List<SearchEngine>? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               // An explicit null, as in {"engines":null}, fails here at once; an absent key fails
               // later with missingProperty.
               engines = listOfSearchEngineAdapter.fromJson(reader) ?: throw Util.unexpectedNull("engines", "engines", reader)
            }
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      return SearchEnginesConfiguration(
         engines = engines ?: throw Util.missingProperty("engines", "engines", reader)
      )
   }

   public override fun toJson(writer: JsonWriter, value: SearchEnginesConfiguration?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("engines")
      listOfSearchEngineAdapter.toJson(writer, value.engines)
      writer.endObject()
   }

   /**
    * Capacity 48 is exactly the text's length: 21 for the prefix, 26 for the class name and 1 for
    * the bracket.
    */
   public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(")
      append("SearchEnginesConfiguration")
      append(')')
   }
}
