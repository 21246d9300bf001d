/*
 * Converts TokenRequestBody to and from JSON. fromJson reads each known name into a local, skips
 * unknown names, and clears a bit in mask0 for each defaulted property it sees. If both defaulted
 * properties appeared, it calls the primary constructor. Otherwise it passes the mask to the
 * synthetic default-argument constructor, found by reflection and cached. toJson writes all five
 * names in a fixed order.
 */
package com.renmetix.androidcore.authentication.internal.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TokenRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenRequestBody>() {
    /**
     * Each name's index here is the branch number matched in fromJson, so reordering this list
     * breaks the mapping; "grant_type" and "code" differ from the property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("grant_type", "code", "redirectUrl", "magazine", "refreshToken")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "grantType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "authorizationCode")

    /**
     * Caches the reflective constructor lookup. If two threads race, both look it up and one
     * result is kept, which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<TokenRequestBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TokenRequestBody)"

    override fun fromJson(reader: JsonReader): TokenRequestBody {
        reader.beginObject()
        var grantType: String? = null
        var authorizationCode: String? = null
        var redirectUrl: String? = null
        var magazine: String? = null
        var refreshToken: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // a field that is absent fails later with missingProperty.
                0 -> grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantType", "grant_type",
                        reader)
                1 -> {
                    authorizationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl", "redirectUrl", reader)
                // magazine has no default value, so it has no mask bit and is simply null when
                // absent.
                3 -> magazine = nullableStringAdapter.fromJson(reader)
                4 -> {
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Bit 1 tracks code and bit 4 tracks refreshToken. With both present, mask0 is -1 with 2
        // and 16 cleared, which gives -19.
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used
        if (mask0 == -19) {
            return TokenRequestBody(
                    grantType = grantType ?: throw Util.missingProperty("grantType", "grant_type", reader),
                    authorizationCode = authorizationCode,
                    redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl", reader),
                    magazine = magazine,
                    refreshToken = refreshToken
            )
        }
        // Otherwise the synthetic constructor fills in the defaults of the absent properties
        val localConstructor: Constructor<TokenRequestBody> = this.constructorRef
                ?: TokenRequestBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: a body without "code" leaves bit 1 set, so mask0 is -17. The constructor then
        // puts the default null in authorizationCode. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
                grantType ?: throw Util.missingProperty("grantType", "grant_type", reader),
                authorizationCode,
                redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl", reader),
                magazine,
                refreshToken,
                mask0,
                null
        )
    }

    /**
     * The nullable fields go through nullableStringAdapter, so their null values are accepted,
     * while the required fields use stringAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: TokenRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("grant_type")
        stringAdapter.toJson(writer, value_.grantType)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.authorizationCode)
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, value_.redirectUrl)
        writer.name("magazine")
        nullableStringAdapter.toJson(writer, value_.magazine)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
