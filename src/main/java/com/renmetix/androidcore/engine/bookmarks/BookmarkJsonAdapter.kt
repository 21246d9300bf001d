/*
 * Converts Bookmark objects to and from JSON objects with the keys articleId, sources and cdate,
 * using Moshi adapters obtained once in the constructor. fromJson accepts the keys in any order
 * and holds their values in local variables. It builds the Bookmark only after the closing brace,
 * so a missing key is detected once the whole object has been read. toJson writes the three keys
 * in a fixed order.
 */
package com.renmetix.androidcore.engine.bookmarks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class BookmarkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bookmark>() {
  /**
   * selectName returns 0, 1 or 2 for these names, matching the when branches in fromJson, and
   * returns -1 for any other name.
   */
  private val options: Options = Options.of("articleId", "sources", "cdate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "articleId")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "sources")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "cdate")

  override fun toString(): String = "GeneratedJsonAdapter(Bookmark)"

  override fun fromJson(reader: JsonReader): Bookmark {
    var articleId: String? = null
    var sources: List<String>? = null
    var cdate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> articleId = nullableStringAdapter.fromJson(reader)
        // A JSON null for sources or cdate fails here at once, while an absent key fails only
        // after endObject. A repeated key overwrites the earlier value.
        1 -> sources = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sources",
            "sources", reader)
        2 -> cdate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cdate", "cdate",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Bookmark(
        articleId = articleId,
        sources = sources ?: throw Util.missingProperty("sources", "sources", reader),
        cdate = cdate ?: throw Util.missingProperty("cdate", "cdate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Bookmark?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articleId")
    nullableStringAdapter.toJson(writer, value.articleId)
    writer.name("sources")
    listOfStringAdapter.toJson(writer, value.sources)
    writer.name("cdate")
    dateAdapter.toJson(writer, value.cdate)
    writer.endObject()
  }
}
