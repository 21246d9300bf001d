/*
 * Reads and writes MediaItem as a JSON object with two required keys: data, a string-keyed map,
 * and type, a MediaItemType. Each is handled by an adapter taken from the Moshi instance. fromJson
 * always builds the base MediaItem class even though it is open, and it ignores other keys. toJson
 * writes data and then type.
 */
package com.renmetix.androidcore.engine.media.mediaItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MediaItemJsonAdapter(moshi: Moshi) : JsonAdapter<MediaItem>() {
   private val options: JsonReader.Options = JsonReader.Options.of("data", "type")

   private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "data")

   private val mediaItemTypeAdapter: JsonAdapter<MediaItemType> = moshi.adapter(MediaItemType::class.java, emptySet(), "type")

   public override fun fromJson(reader: JsonReader): MediaItem {
      var data_: Map<String, Any>? = null
      var type: MediaItemType? = null
      reader.beginObject()
      while (reader.hasNext()) {
         // selectName gives 0 for data, 1 for type and -1 for any other name, and a repeated key
         // keeps its last value.
         when (reader.selectName(options)) {
            0 -> data_ = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            1 -> type = mediaItemTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // Presence is checked only after the whole object is read, so {"data":{}} fails here for
      // type, while an explicit null fails earlier with unexpectedNull.
      return MediaItem(
         data = data_ ?: throw Util.missingProperty("data_", "data", reader),
         type = type ?: throw Util.missingProperty("type", "type", reader)
      )
   }

   public override fun toJson(writer: JsonWriter, value: MediaItem?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      mapOfStringAnyAdapter.toJson(writer, value.data)
      writer.name("type")
      mediaItemTypeAdapter.toJson(writer, value.type)
      writer.endObject()
   }

   /**
    * Capacity 31 matches the text: 21 for the prefix, 9 for MediaItem and 1 for the bracket.
    */
   public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(")
      append("MediaItem")
      append(')')
   }
}
