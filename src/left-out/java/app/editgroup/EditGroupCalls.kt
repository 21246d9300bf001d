package app.editgroup

import app.channels.ConversationItem
import com.renmetix.androidcore.engine.database.entity.Conversation

/** The conversation entity the item shows (ConversationItem.conversation), as the Kotlin bodies read it. */
internal val ConversationItem.entity: Conversation
    get() = conversation
