package app.chat

import app.mapping.ChatMessage
import app.mapping.MessageMapper
import com.renmetix.androidcore.engine.messenger.json.Message

/** The stored form of a messenger message of the given conversation (MessageMapper.toMessage). */
fun ChatMessage.Companion.fromJson(messageJson: Message, conversationId: String): ChatMessage =
    MessageMapper.toMessage(messageJson, conversationId)
