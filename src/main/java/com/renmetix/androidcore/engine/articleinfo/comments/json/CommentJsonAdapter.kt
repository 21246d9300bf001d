/*
 * Reads and writes Comment as a JSON object through delegate adapters taken from the given Moshi.
 * fromJson gathers each known key into a local and records in a bit mask which defaulted
 * parameters appeared. It then calls the constructor directly or, if one was absent, calls the
 * Kotlin synthetic defaults constructor by reflection, cached in constructorRef. toJson writes all
 * eight keys in a fixed order.
 */
package com.renmetix.androidcore.engine.articleinfo.comments.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class CommentJsonAdapter(
  moshi: Moshi
): JsonAdapter<Comment>() {
  /**
   * The key order here fixes the indices that selectName returns, which the when branches in
   * fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "parent_id", "uid", "comment",
      "author", "cdate", "meta", "deleted")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "parent_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "uid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "author")

  /**
   * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
   * registered for this lookup to succeed.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java,
      emptySet(), "cdate")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "meta")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "deleted")

  @Volatile
  private var constructorRef: Constructor<Comment>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Comment").append(')')
      }

  override fun fromJson(reader: JsonReader): Comment {
    var id: Long? = null
    // Each bit stands for a constructor parameter by position, and a set bit means use that
    // parameter's default; -1 starts with every bit set.
    var mask0 = -1
    var parentId: Long? = null
    var uid: String? = null
    var text: String? = null
    var author: String? = null
    var createdDate: Date? = null
    var meta: Map<String, Any>? = null
    var deleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // id, author, cdate and deleted reject an explicit JSON null here and, if never seen,
          // fail below as missing properties.
          id = longAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          parentId = nullableLongAdapter.fromJson(reader)
          // Clears bit 1, the position of parent_id, even for an explicit null, so a present null
          // is passed as given.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // uid and comment have no defaults, so no mask bit is tracked for them; absent or null
          // both leave them null.
          uid = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          text = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          author = stringAdapter.fromJson(reader)
          if (author == null) {
            throw Util.unexpectedNull("author", "author", reader)
          }
        }
        5 -> {
          createdDate = dateAdapter.fromJson(reader)
          if (createdDate == null) {
            throw Util.unexpectedNull("cdate", "cdate", reader)
          }
        }
        6 -> {
          meta = nullableMapOfStringAnyAdapter.fromJson(reader)
          // Clears bit 6, the position of meta among the parameters.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          deleted = booleanAdapter.fromJson(reader)
          if (deleted == null) {
            throw Util.unexpectedNull("deleted", "deleted", reader)
          }
        }
      }
    }
    reader.endObject()
    // 0xffffffbd is -1 with bits 1 and 6 cleared, meaning both parent_id and meta were present;
    // JSON lacking meta leaves mask0 at 0xfffffffd and takes the reflective branch.
    if (mask0 == 0xffffffbd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Comment(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          parent_id = parentId,
          uid = uid,
          comment = text,
          author = author ?: throw Util.missingProperty("author", "author", reader),
          cdate = createdDate ?: throw Util.missingProperty("cdate", "cdate", reader),
          meta = meta,
          deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default-primitive types and masks)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Comment::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Date::class.java, Map::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it
          }
      // The eight field values come first, then mask0 and a null marker; in that example meta's
      // bit is still set, so Comment fills in its default.
      val result = localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          parentId,
          uid,
          text,
          author ?: throw Util.missingProperty("author", "author", reader),
          createdDate ?: throw Util.missingProperty("cdate", "cdate", reader),
          meta,
          deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
          mask0,
          null
      )
      return result
    }
  }

  /**
   * Nullable fields are passed to their adapters as null, so whether those keys appear depends on
   * the writer's null settings.
   */
  override fun toJson(writer: JsonWriter, value_: Comment?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("parent_id")
    nullableLongAdapter.toJson(writer, value_.parent_id)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("author")
    stringAdapter.toJson(writer, value_.author)
    writer.name("cdate")
    dateAdapter.toJson(writer, value_.cdate)
    writer.name("meta")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.meta)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value_.deleted)
    writer.endObject()
  }
}
