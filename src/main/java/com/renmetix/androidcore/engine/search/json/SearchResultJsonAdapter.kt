/*
 * Reads and writes a SearchResult JSON object with Moshi, handing each field to a per-type adapter
 * fetched once in the constructor. The four nullable string fields share a single adapter, and
 * attachments is read as a list of string-keyed maps with untyped values. url is the one enforced
 * field: fromJson rejects it when it is null or missing, while other fields stay null when absent.
 * toJson writes all eight keys in declaration order.
 */
package com.renmetix.androidcore.engine.search.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class SearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult>() {
  /**
   * Index order 0 to 7 must match the when branches in fromJson; reordering names here without
   * them assigns values to the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "url",
          "title",
          "summary",
          "authors",
          "created",
          "contentType",
          "contentDescription",
          "attachments",
      )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(),
          "authors",
      )

  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "created")

  private val nullableListOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any?>>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java,
              String::class.java,
              Any::class.java,
          )),
          emptySet(),
          "attachments",
      )

  override fun fromJson(reader: JsonReader): SearchResult {
    reader.beginObject()

    // Kept nullable even though url is required, so a missing key can be detected after the loop
    // instead of failing early.
    var url: String? = null
    var title: String? = null
    var summary: String? = null
    var authors: List<String>? = null
    var created: Date? = null
    var contentType: String? = null
    var contentDescription: String? = null
    var attachments: List<Map<String, Any?>>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume an unmatched name, hence skipName before skipValue.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for url fails right here with the exception Util.unexpectedNull builds,
        // naming the url property.
        0 -> url = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("url", "url", reader)

        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> summary = nullableStringAdapter.fromJson(reader)
        3 -> authors = nullableListOfStringAdapter.fromJson(reader)
        4 -> created = nullableDateAdapter.fromJson(reader)
        5 -> contentType = nullableStringAdapter.fromJson(reader)
        6 -> contentDescription = nullableStringAdapter.fromJson(reader)
        7 -> attachments = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // If the loop never saw a url key, the still-null local triggers Util.missingProperty, so
    // {"title":"x"} alone fails to parse.
    return SearchResult(
        url =
        url
            ?: throw Util.missingProperty("url", "url", reader),

        title = title,
        summary = summary,
        authors = authors,
        created = created,
        contentType = contentType,
        contentDescription = contentDescription,
        attachments = attachments,
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResult?) {
    // A null SearchResult itself is refused; only its nullable fields may be null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value.summary)
    writer.name("authors")
    nullableListOfStringAdapter.toJson(writer, value.authors)
    writer.name("created")
    nullableDateAdapter.toJson(writer, value.created)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.name("contentDescription")
    nullableStringAdapter.toJson(writer, value.contentDescription)
    writer.name("attachments")
    nullableListOfMapOfStringAnyAdapter.toJson(writer, value.attachments)
    writer.endObject()
  }

  /**
   * 34 is the exact length of "GeneratedJsonAdapter(SearchResult)": 20 + 1 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter").append('(').append("SearchResult").append(')')
    }
}
