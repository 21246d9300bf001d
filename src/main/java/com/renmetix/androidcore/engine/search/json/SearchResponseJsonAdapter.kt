/*
 * Turns a JSON object into a SearchResponse and back through Moshi's streaming reader and writer.
 * Each field goes through its own delegate adapter, obtained from the Moshi instance once at
 * construction, and fromJson and toJson route every value through those delegates. Reading accepts
 * keys in any order, skips unknown ones and leaves absent ones null. Writing always emits all four
 * keys in a fixed order.
 */
package com.renmetix.androidcore.engine.search.json

import com.renmetix.androidcore.engine.timeline.json.ArticleDetailResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
  /**
   * Name order here fixes the indices selectName returns, 0 for count through 3 for pagination, so
   * it must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("count", "articles", "results", "pagination")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

  private val nullableListOfArticleDetailResponseAdapter:
      JsonAdapter<List<ArticleDetailResponse>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, ArticleDetailResponse::class.java),
          emptySet(),
          "articles",
      )

  private val nullableListOfSearchResultAdapter: JsonAdapter<List<SearchResult>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, SearchResult::class.java),
          emptySet(),
          "results",
      )

  private val nullableSearchPaginationAdapter: JsonAdapter<SearchPagination?> =
      moshi.adapter(SearchPagination::class.java, emptySet(), "pagination")

  override fun fromJson(reader: JsonReader): SearchResponse {
    reader.beginObject()

    var count: Int? = null
    var articles: List<ArticleDetailResponse>? = null
    var results: List<SearchResult>? = null
    var pagination: SearchPagination? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 without consuming an unmatched name, so the name and then its
          // value are both skipped; an extra key such as "total" is ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A key repeated in the object overwrites the value read earlier.
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> articles = nullableListOfArticleDetailResponseAdapter.fromJson(reader)
        2 -> results = nullableListOfSearchResultAdapter.fromJson(reader)
        3 -> pagination = nullableSearchPaginationAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SearchResponse(
        count = count,
        articles = articles,
        results = results,
        pagination = pagination,
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("articles")
    nullableListOfArticleDetailResponseAdapter.toJson(writer, value.articles)
    writer.name("results")
    nullableListOfSearchResultAdapter.toJson(writer, value.results)
    writer.name("pagination")
    nullableSearchPaginationAdapter.toJson(writer, value.pagination)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length of "GeneratedJsonAdapter(SearchResponse)": 20 + 1 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append('(').append("SearchResponse").append(')')
    }
}
