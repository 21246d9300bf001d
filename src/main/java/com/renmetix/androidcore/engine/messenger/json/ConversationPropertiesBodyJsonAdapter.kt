/*
 * Converts a ConversationPropertiesBody to and from a JSON object. Reading makes "type" and
 * "members" mandatory and non-null, while "name" and "image" may be absent and then take their
 * constructor defaults. mask0 records which defaulted fields were read. When both were read the
 * plain constructor is used; otherwise a reflective constructor that takes the mask is looked up
 * once and cached in constructorRef.
 */
package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConversationPropertiesBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationPropertiesBody>() {
  /**
   * Indices 0 to 3 follow this order and match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type",
      "members", "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "members")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads racing may both
   * look it up and store equivalent results.
   */
  @Volatile
  private var constructorRef: Constructor<ConversationPropertiesBody>? = null

  override fun fromJson(reader: JsonReader): ConversationPropertiesBody {
    var name: String? = null
    var type: String? = null
    var members: List<String>? = null
    var image: String? = null
    // Starts as -1, all bits set; a set bit asks the defaults constructor to use the default for
    // that parameter position.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Bit 0 is cleared even when the JSON value is null, so an explicit null counts as
          // supplied.
          mask0 = mask0 and (1.inv())
        }
        // An explicit null throws here; an absent "type" instead throws missingProperty after the
        // loop.
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> members = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("members", "members", reader)
        3 -> {
          image = nullableStringAdapter.fromJson(reader)
          // Value 8 is bit 3, the position of image among the four parameters.
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff6 is -1 with bits 0 and 3 cleared. For example, JSON with only type, members and
    // name leaves mask0 at 0xfffffffe, so it takes the reflective path and image gets its default.
    if (mask0 == 0xfffffff6.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConversationPropertiesBody(
        name = name,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        members = members ?: throw Util.missingProperty("members", "members", reader),
        image = image
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        ConversationPropertiesBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask goes in before a trailing null for the marker parameter; required fields are still
    // checked first.
    return localConstructor.newInstance(
      name,
      type ?: throw Util.missingProperty("type", "type", reader),
      members ?: throw Util.missingProperty("members", "members", reader),
      image,
      mask0,
      null
    )
  }

  /**
   * Writes all four names in fixed order, whatever their values.
   */
  override fun toJson(writer: JsonWriter, value_: ConversationPropertiesBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("members")
    listOfStringAdapter.toJson(writer, value_.members)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(ConversationPropertiesBody)") }
}
