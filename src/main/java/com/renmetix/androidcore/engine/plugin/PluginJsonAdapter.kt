/*
 * Moshi adapter that writes a Plugin as a ten-field JSON object and reads one back. Reading
 * collects each field into a local, rejects an explicit null for any non-nullable field, and
 * tracks in mask0 which of the three defaulted fields were present. When all three were seen, the
 * data-class constructor is called directly. Otherwise the Kotlin synthetic defaults constructor
 * is looked up by reflection, cached in constructorRef, and given mask0 so that absent fields take
 * their declared defaults.
 */
package com.renmetix.androidcore.engine.plugin

import okhttp3.HttpUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ra.v_2
import ta.Util
import java.lang.reflect.Constructor

class PluginJsonAdapter(moshi: Moshi) : JsonAdapter<Plugin>() {
    /**
     * The order of these names fixes the case numbers in fromJson: index 0 is uniqueIdentifier and
     * index 9 is allowsInlineMediaPlayback. Reordering the list without reordering the when
     * branches would put values into the wrong fields.
     */
    private val options: v_2 = v_2.a(
        "uniqueIdentifier",
        "url",
        "columnSpan",
        "preferAsPopup",
        "heightRatio",
        "maxHeightRatio",
        "browserType",
        "useCustomUserAgent",
        "allowTokenRefresh",
        "allowsInlineMediaPlayback",
    )
    /**
     * Adapters are fetched once per adapter instance and then shared: booleanAdapter serves all
     * four Boolean fields and nullableFloatAdapter serves both ratio fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(), "uniqueIdentifier")
    private val httpUrlAdapter: JsonAdapter<HttpUrl> = moshi.c(HttpUrl::class.java, emptySet(), "url")
    private val intAdapter: JsonAdapter<Int> = moshi.c(Integer.TYPE, emptySet(), "columnSpan")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.c(Boolean::class.javaPrimitiveType, emptySet(), "preferAsPopup")
    /**
     * Requested for the boxed Float type so that null is a legal value, which is why heightRatio
     * and maxHeightRatio are read without a null check.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.c(Float::class.javaObjectType, emptySet(), "heightRatio")
    private val browserTypeAdapter: JsonAdapter<BrowserType> =
        moshi.c(BrowserType::class.java, emptySet(), "browserType")
    /**
     * Holds the reflective constructor after its first lookup; being volatile, a value written on
     * one thread is seen by others, and two racing threads at most look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<Plugin>? = null

    override fun toString(): String {
        // The capacity 28 is the exact length of GeneratedJsonAdapter(Plugin).
        return buildString(28) { append("GeneratedJsonAdapter(Plugin)") }
    }

    @Suppress("TooGenericExceptionThrown")
    override fun toJson(writer: JsonWriter, value_: Plugin?) {
        // A null Plugin is refused rather than written as JSON null; callers who want null output
        // must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.h()
        writer.v("uniqueIdentifier")
        stringAdapter.f(writer, value_.uniqueIdentifier)
        writer.v("url")
        httpUrlAdapter.f(writer, value_.url)
        writer.v("columnSpan")
        intAdapter.f(writer, value_.columnSpan)
        writer.v("preferAsPopup")
        booleanAdapter.f(writer, value_.preferAsPopup)
        writer.v("heightRatio")
        nullableFloatAdapter.f(writer, value_.heightRatio)
        writer.v("maxHeightRatio")
        nullableFloatAdapter.f(writer, value_.maxHeightRatio)
        writer.v("browserType")
        browserTypeAdapter.f(writer, value_.browserType)
        writer.v("useCustomUserAgent")
        booleanAdapter.f(writer, value_.useCustomUserAgent)
        writer.v("allowTokenRefresh")
        booleanAdapter.f(writer, value_.allowTokenRefresh)
        writer.v("allowsInlineMediaPlayback")
        booleanAdapter.f(writer, value_.allowsInlineMediaPlayback)
        writer.k()
    }

    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    override fun fromJson(reader: JsonReader): Plugin {
        reader.h()
        // All 32 bits start set. Bits 7, 8 and 9 (0x80, 0x100, 0x200) are cleared when
        // useCustomUserAgent, allowTokenRefresh and allowsInlineMediaPlayback are read, which
        // matches their parameter positions in the constructor.
        var mask0 = -1
        var uniqueIdentifier: String? = null
        var url: HttpUrl? = null
        var columnSpan: Int? = null
        var preferAsPopup: Boolean? = null
        var heightRatio: Float? = null
        var maxHeightRatio: Float? = null
        var browserType: BrowserType? = null
        // These false values are only placeholders. When a field is absent its bit stays set, and
        // the synthetic constructor applies the declared default instead, so a missing
        // useCustomUserAgent ends up true.
        var useCustomUserAgent = false
        var allowTokenRefresh = false
        var allowsInlineMediaPlayback = false
        while (reader.y()) {
            // The returned number is the field's index in options. The -1 branch covers names not
            // in the list: it calls i0 and u0 and records nothing.
            when (reader.e0(options)) {
                -1 -> {
                    reader.i0()
                    reader.u0()
                }

                // For non-nullable fields an explicit JSON null throws at once, so a local that is
                // still null after the loop means its name never appeared.
                0 ->
                    uniqueIdentifier = stringAdapter.b(reader)
                        ?: throw Util.m("uniqueIdentifier", "uniqueIdentifier", reader)

                1 ->
                    url = httpUrlAdapter.b(reader)
                        ?: throw Util.m("url", "url", reader)

                2 ->
                    columnSpan = intAdapter.b(reader)
                        ?: throw Util.m("columnSpan", "columnSpan", reader)

                3 ->
                    preferAsPopup = booleanAdapter.b(reader)
                        ?: throw Util.m("preferAsPopup", "preferAsPopup", reader)

                4 -> heightRatio = nullableFloatAdapter.b(reader)
                5 -> maxHeightRatio = nullableFloatAdapter.b(reader)
                6 ->
                    browserType = browserTypeAdapter.b(reader)
                        ?: throw Util.m("browserType", "browserType", reader)

                7 -> {
                    useCustomUserAgent = booleanAdapter.b(reader)
                        ?: throw Util.m("useCustomUserAgent", "useCustomUserAgent", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    allowTokenRefresh = booleanAdapter.b(reader)
                        ?: throw Util.m("allowTokenRefresh", "allowTokenRefresh", reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    allowsInlineMediaPlayback = booleanAdapter.b(reader)
                        ?: throw Util.m(
                            "allowsInlineMediaPlayback",
                            "allowsInlineMediaPlayback",
                            reader,
                        )
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.m()
        // 0xfffffc7f is -1 with only bits 7 to 9 cleared, so this branch runs only when all three
        // defaulted fields were present. For example, JSON carrying only useCustomUserAgent leaves
        // mask0 at 0xffffff7f, fails this test and takes the reflective path.
        return if (mask0 == 0xfffffc7f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Plugin(
                uniqueIdentifier = uniqueIdentifier
                    ?: throw Util.g("uniqueIdentifier", "uniqueIdentifier", reader),
                url = url ?: throw Util.g("url", "url", reader),
                columnSpan = columnSpan ?: throw Util.g("columnSpan", "columnSpan", reader),
                preferAsPopup = preferAsPopup
                    ?: throw Util.g("preferAsPopup", "preferAsPopup", reader),
                heightRatio = heightRatio,
                maxHeightRatio = maxHeightRatio,
                browserType = browserType
                    ?: throw Util.g("browserType", "browserType", reader),
                useCustomUserAgent = useCustomUserAgent,
                allowTokenRefresh = allowTokenRefresh,
                allowsInlineMediaPlayback = allowsInlineMediaPlayback,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Plugin::class.java.getDeclaredConstructor(
                String::class.java,
                HttpUrl::class.java,
                Integer.TYPE,
                Boolean::class.javaPrimitiveType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                BrowserType::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Integer.TYPE,
                Util.c,
            )
                .also { this.constructorRef = it }
            // Required fields are checked again because the synthetic constructor needs them too.
            // After the ten values come mask0, whose set bits select the defaults, and null as the
            // trailing marker argument.
            localConstructor.newInstance(
                uniqueIdentifier ?: throw Util.g("uniqueIdentifier", "uniqueIdentifier", reader),
                url ?: throw Util.g("url", "url", reader),
                columnSpan ?: throw Util.g("columnSpan", "columnSpan", reader),
                preferAsPopup
                    ?: throw Util.g("preferAsPopup", "preferAsPopup", reader),
                heightRatio,
                maxHeightRatio,
                browserType
                    ?: throw Util.g("browserType", "browserType", reader),
                useCustomUserAgent,
                allowTokenRefresh,
                allowsInlineMediaPlayback,
                mask0,
                null,
            )
        }
    }
}
