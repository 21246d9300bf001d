package app.chat

import androidx.room.util.performSuspending
import app.db.query.DatabaseQuery
import app.mapping.MessageType
import app.chat.SystemMessageKind as MessengerHelper
import app.conditions.ConditionKeys
import app.cache.channel.CollectionProfileAction
import app.channel.CollectionProfiles
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.messenger.json.Message
import zb.ContextScopes

/**
 * Applies one pushed message to the stored conversation, its member profiles and its unread
 * counter. Every failure is swallowed, so a bad message leaves whatever steps already ran in
 * place.
 */
internal suspend fun ConversationRepository.handleIncomingMessage(message: Message) {
    try {
        val convId = message.conversation
        if (convId == null) return

        val q = DatabaseQuery(convId, 3)
        // If the conversation is not stored locally, a full sync runs instead of applying the
        // message piecemeal.
        val exists = performSuspending(database.conversationDao().database, true, true, q) as Boolean
        if (!exists) {
            syncConversations()
            return
        }

        var conversation = database.conversationDao().findBlocking(convId)
        if (conversation == null) return
        // The stored messages are linked to the conversation as it was loaded
        val original: Conversation = conversation
        conversation = conversation.copy()

        // A message with no sender is dropped before any profile, counter or message is written.
        val sender = message.from ?: return

        val newContacts = mutableListOf<String>()

        val collectionId = conversation.profileCollectionId
        val userDao = database.userDao()

        // Unknown senders are only collected here and stored in one batch further down.
        if (!userDao.findProfileByName(sender)) {
            newContacts.add(sender)
        } else {
            // When updateProfileSort reports false, the sender is linked to this conversation's
            // profile collection with action 1.
            if (!userDao.updateProfileSort(sender, collectionId)) {
                val profileDao = database.collectionProfileDao()
                performSuspending(
                    profileDao.database, false, true,
                    CollectionProfileAction(profileDao, CollectionProfiles(collectionId, sender), 1)
                )
            }
        }

        val category = MessageType.findCategoryByCode(message.type)
        if (category == MessageType.SYSTEM) {
            val meta = message.meta
            if (meta != null) {
                val converted = ContextScopes.parseMap(meta)
                if (converted != null) {
                    val typeVal = ConditionKeys.find("type", converted, true).get(String::class.java, false)
                    if (typeVal != null) {
                        when (MessengerHelper.fromValue(typeVal)) {
                            MessengerHelper.INVITE -> {
                                val uid = ConditionKeys.find("uid", converted, true).get(String::class.java, false)
                                if (uid != null) {
                                    if (!userDao.findProfileByName(uid)) {
                                        newContacts.add(uid)
                                    } else if (!userDao.updateProfileSort(uid, collectionId)) {
                                        val profileDao = database.collectionProfileDao()
                                        performSuspending(
                                            profileDao.database, false, true,
                                            CollectionProfileAction(profileDao, CollectionProfiles(collectionId, uid), 1)
                                        )
                                    }
                                }
                            }
                            MessengerHelper.REMOVE -> {
                                val uid = ConditionKeys.find("uid", converted, true).get(String::class.java, false)
                                if (uid != null) {
                                    // A removal only touches the collection link when
                                    // updateProfileSort reports true, and it uses action 0, the
                                    // opposite of the invite path.
                                    if (userDao.updateProfileSort(uid, collectionId)) {
                                        val profileDao = database.collectionProfileDao()
                                        performSuspending(
                                            profileDao.database, false, true,
                                            CollectionProfileAction(profileDao, CollectionProfiles(collectionId, uid), 0)
                                        )
                                    }
                                }
                            }
                            MessengerHelper.RENAME -> {
                                val newName = ConditionKeys.find("name", converted, true).get(String::class.java, false)
                                if (newName != null) {
                                    val props = conversation.properties
                                    if (props != null) {
                                        val propsMap = ContextScopes.parseMap(props)
                                        if (propsMap != null) {
                                            val mutable = propsMap.toMutableMap()
                                            mutable["name"] = newName
                                            val json = ContextScopes.toJson(mutable)
                                            if (json != null) {
                                                // The rename is applied only when the stored
                                                // properties parse and serialize again. Otherwise it
                                                // is skipped silently, and mdate stays unchanged
                                                // too.
                                                conversation = conversation.copy(mdate = message.cdate, properties = json)
                                            }
                                        }
                                    }
                                }
                            }
                            MessengerHelper.UPDATE -> {
                                val newImage = ConditionKeys.find("image", converted, true).get(String::class.java, false)
                                if (newImage != null) {
                                    val props = conversation.properties
                                    if (props != null) {
                                        val propsMap = ContextScopes.parseMap(props)
                                        if (propsMap != null) {
                                            val mutable = propsMap.toMutableMap()
                                            mutable["image"] = newImage
                                            val json = ContextScopes.toJson(mutable)
                                            if (json != null) {
                                                // Same rules as rename: the image is set and mdate
                                                // moves to the message time only when the existing
                                                // properties round-trip.
                                                conversation = conversation.copy(mdate = message.cdate, properties = json)
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        if (newContacts.isNotEmpty()) {
            val existing = database.userDao().fetchCollectionProfiles(collectionId)
            // The new contacts are appended after the collection's current profiles, and the whole
            // list is stored again.
            val combined = existing + newContacts
            storeProfiles(mapOf(collectionId to combined))
        }

        val rawCount = conversation.numberOfNewMessages
        // A negative stored counter counts as zero, so -3 becomes 1 after this message and 4
        // becomes 5.
        val count = if (rawCount < 0) 0 else rawCount
        conversation = conversation.copy(latestMessageDate = message.cdate, numberOfNewMessages = count + 1)
        database.conversationDao().saveConversation(conversation)
        // Saving the message goes last, after the updated conversation row has been written.
        storeMessages(original, listOf(message), false)
    } catch (e: Throwable) {
        // Failures while handling an incoming message are ignored
    }
}
