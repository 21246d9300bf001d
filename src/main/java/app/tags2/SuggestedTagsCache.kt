package app.tags2

import android.content.Context
import app.conditions.ConditionKeys
import app.json.JsonCodec
import java.io.File

/**
 * The suggested tags last fetched, kept in [file] (suggestedTags.json in the cache directory, which
 * the system may clear): the server's answer as it came, read back into the tag names.
 */
class SuggestedTagsCache(@JvmField val context: Context, @JvmField val file: File) {

    /** Stores a fetched answer over the last one. */
    fun write(json: String) {
        file.writeText(json)
    }

    /**
     * The cached tag names, most suggested first; null when nothing is cached or the file can't be read.
     * GUESS at the answer's shape (no model of it in the tree): {"tags": [{"tag": name, ...}]}, as the
     * backend stand-in answers GET suggestedTags; a list entry that is a plain string is the name itself.
     */
    fun read(): List<String>? {
        if (!file.exists()) return null
        return try {
            val answer = JsonCodec.instance().adapter<Map<*, *>>(ConditionKeys.MAP_TYPE).fromJson(file.readText())
            (answer?.get("tags") as? List<*>)?.mapNotNull { entry ->
                when (entry) {
                    is String -> entry
                    is Map<*, *> -> entry["tag"] as? String
                    else -> null
                }
            }
        } catch (e: Exception) {
            null
        }
    }
}
