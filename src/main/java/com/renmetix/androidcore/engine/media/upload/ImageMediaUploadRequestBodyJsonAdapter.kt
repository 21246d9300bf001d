/*
 * Converts ImageMediaUploadRequestBody to and from a JSON object with two required string
 * properties, image and mimeType. fromJson walks the object once, matching each name against the
 * options table and decoding known values with one shared String adapter. After the closing brace
 * it checks that both were seen. toJson writes both names in a fixed order.
 */
package com.renmetix.androidcore.engine.media.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ImageMediaUploadRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImageMediaUploadRequestBody>() {
    /**
     * Indices 0 and 1 are the selectName results handled in fromJson, so this order must match the
     * when branches.
     */
    private val options: Options = Options.of("image", "mimeType")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): ImageMediaUploadRequestBody {
        var image: String? = null
        var mimeType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized names are skipped together with their values, so extra fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                1 -> {
                    mimeType = stringAdapter.fromJson(reader)
                    if (mimeType == null) {
                        throw Util.unexpectedNull("mimeType", "mimeType", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An explicit JSON null already failed above with unexpectedNull; an absent key reaches
        // here and fails with missingProperty, image being checked first.
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        } else if (mimeType == null) {
            throw Util.missingProperty("mimeType", "mimeType", reader)
        }
        return ImageMediaUploadRequestBody(image, mimeType)
    }

    /**
     * [value_] must not be null.
     */
    override fun toJson(writer: JsonWriter, value_: ImageMediaUploadRequestBody?) {
        // Writing a nullable body requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("mimeType")
        stringAdapter.toJson(writer, value_.mimeType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageMediaUploadRequestBody)"
}
