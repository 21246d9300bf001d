package app.util

import app.json.JsonCodec

/**
 * JSON text of a value (maps, lists, strings, numbers) under the name CommentSyncRepository calls
 * it by: the comment metadata it stores and the server comment maps it reads back as json.Comment.
 * Hands on to the app's one Moshi (JsonCodec.encode).
 */
object JsonUtils {
    @JvmStatic
    fun toJson(value: Any?): String = JsonCodec.encode(value)
}
