/*
 * Moshi adapter mapping ArticleInfoCommentsRequestBody to and from a JSON object with one required
 * string key, req; reading builds the body only after req has been found.
 */
package com.renmetix.androidcore.engine.articleinfo.comments.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleInfoCommentsRequestBodyJsonAdapter(
  moshi: Moshi
): JsonAdapter<ArticleInfoCommentsRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("req")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "req")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ArticleInfoCommentsRequestBody").append(')')
      }

  override fun fromJson(reader: JsonReader): ArticleInfoCommentsRequestBody {
    var req: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for unlisted keys, which are skipped
      // with their values; a repeated req overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          req = stringAdapter.fromJson(reader)
          // An explicit JSON null for req fails here, while an absent req fails below as a missing
          // property.
          if (req == null) {
            throw Util.unexpectedNull("req", "req", reader)
          }
        }
      }
    }
    reader.endObject()
    return ArticleInfoCommentsRequestBody(
        req = req ?: throw Util.missingProperty("req", "req", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ArticleInfoCommentsRequestBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("req")
    stringAdapter.toJson(writer, value_.req)
    writer.endObject()
  }
}
