package app.channels

import app.json.JsonCodec
import app.json.MAP_TYPE

/**
 * The JSON reader a conversation context builds lazily (ConversationItem.jsonParser) for the conversation's
 * properties string: Moshi's map adapter, parse = fromJson.
 */
class JsonParserInit {
  private val adapter = JsonCodec.instance().adapter<Any>(MAP_TYPE)

  fun parse(json: String): Any? = adapter.fromJson(json)
}
