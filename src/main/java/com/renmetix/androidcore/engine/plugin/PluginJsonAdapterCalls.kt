// Moshi's instance members under the R8 names PluginJsonAdapter calls them by, each handing on to the real call.
package com.renmetix.androidcore.engine.plugin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import ra.v_2

/** Moshi.adapter(type, annotations, fieldName). */
internal fun <T> Moshi.c(type: Type?, annotations: Set<Annotation>, fieldName: String): JsonAdapter<T> =
    adapter(type, annotations, fieldName)

/** JsonAdapter.toJson(writer, value). */
internal fun <T> JsonAdapter<T>.f(writer: JsonWriter, value: T?) = toJson(writer, value)

/** JsonAdapter.fromJson(reader). */
internal fun <T> JsonAdapter<T>.b(reader: JsonReader): T? = fromJson(reader)

/** JsonWriter.beginObject(). */
internal fun JsonWriter.h(): JsonWriter = beginObject()

/** JsonWriter.name(name). */
internal fun JsonWriter.v(name: String): JsonWriter = name(name)

/** JsonWriter.endObject(). */
internal fun JsonWriter.k(): JsonWriter = endObject()

/** JsonReader.beginObject(). */
internal fun JsonReader.h() = beginObject()

/** JsonReader.hasNext(). */
internal fun JsonReader.y(): Boolean = hasNext()

/** JsonReader.selectName(options). */
internal fun JsonReader.e0(options: v_2): Int = selectName(options.options)

/** JsonReader.skipName(). */
internal fun JsonReader.i0() = skipName()

/** JsonReader.skipValue(). */
internal fun JsonReader.u0() = skipValue()

/** JsonReader.endObject(). */
internal fun JsonReader.m() = endObject()
