package app.channels

import app.json.findValue
import com.renmetix.androidcore.engine.database.entity.Conversation

/**
 * A conversation's own name: the "name" of its properties JSON, where the messenger keeps it (a
 * rename message rewrites that key, IncomingMessageJob); null without properties or name.
 * ChannelNameLookup falls back to it for conversations that are not personal.
 */
val Conversation.name: String?
    get() = properties?.let { properties ->
        (JsonParserInit().parse(properties) as Map<*, *>?)?.let { props ->
            findValue("name", props, true).read<String>()
        }
    }
