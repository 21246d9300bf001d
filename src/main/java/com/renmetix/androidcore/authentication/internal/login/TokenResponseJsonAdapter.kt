/*
 * Reads and writes TokenResponse as a JSON object through Moshi. fromJson walks the object's names
 * and matches each against a fixed option list. It hands each value to a non-null or a nullable
 * String adapter and skips unknown names. It then builds the result, failing if token never
 * appeared. toJson writes all five names in a fixed order, passing null optional values to the
 * nullable adapter.
 */
package com.renmetix.androidcore.authentication.internal.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenResponse>() {
  /**
   * Index order here must match the when branches in fromJson, so token is 0 and platform is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "apiKey", "magazine",
      "loginURL", "platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "apiKey")

  override fun fromJson(reader: JsonReader): TokenResponse {
    var token: String? = null
    var apiKey: String? = null
    var magazine: String? = null
    var loginURL: String? = null
    var platform: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for token fails at once, while an absent token fails only after
        // endObject.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> apiKey = nullableStringAdapter.fromJson(reader)
        2 -> magazine = nullableStringAdapter.fromJson(reader)
        3 -> loginURL = nullableStringAdapter.fromJson(reader)
        4 -> platform = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields that never appeared stay null, so {"token":"x"} yields four null fields.
    return TokenResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        apiKey = apiKey,
        magazine = magazine,
        loginURL = loginURL,
        platform = platform
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("apiKey")
    nullableStringAdapter.toJson(writer, value_.apiKey)
    writer.name("magazine")
    nullableStringAdapter.toJson(writer, value_.magazine)
    writer.name("loginURL")
    nullableStringAdapter.toJson(writer, value_.loginURL)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }

  /**
   * The 35 is only an initial StringBuilder capacity and does not limit the output.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
    }
}
