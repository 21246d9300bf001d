package app.json

import com.squareup.moshi.Moshi

/** The app's Moshi under the holder name ContinuationAction (case 9) reads it by: JsonCodec.moshi(). */
object JsonSupport {
    @JvmStatic
    fun moshi(): Moshi = JsonCodec.moshi()
}
