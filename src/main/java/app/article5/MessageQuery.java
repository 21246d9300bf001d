/*
 * Connection callback that reads messages of one conversation together with each sender's Profile.
 * Both selector paths follow the same order. They prepare a SELECT on message and look up column
 * indexes by name. A first pass over the rows collects the non-null fromId values as keys of an
 * ArrayMap. After a reset, ProfileDao.loadProfiles fills the map's values, and a second pass
 * builds ChatMessage objects, pairing each with the profile stored under its fromId. Selector 0
 * returns a list of MessageWithSender; any other selector returns one MessageWithSender or null.
 * The statement is closed in a finally on every path.
 */
package app.article5;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.article.model.MessageWithSender;
import app.mapping.ChatMessage;
import app.mapping.MessageType;
import app.settings.DateConverter;
import app.worker.UuidConverter;
import com.renmetix.androidcore.engine.database.entity.Profile;
import app.converter.ContentConverter;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageQuery implements Function1 {
    /**
     * 0 gives the five newest user messages as a list; every other value gives the single newest
     * message of any type.
     */
    public final int selector;

    /**
     * Bound as the first query parameter in both paths.
     */
    public final String conversationId;

    /**
     * Must be non-null: both paths call its loadProfiles on the same connection between the two
     * passes.
     */
    public final ProfileDao dao;

    public MessageQuery(String conversationId, ProfileDao profileDao, int selector) {
        this.selector = selector;
        this.conversationId = conversationId;
        this.dao = profileDao;
    }

    @Override
    public final Object invoke(Object message) {
        switch (this.selector) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) message;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                String conversationId = this.conversationId;
                // Only rows whose type column is literally 'user' are read, newest cdate first;
                // the LIMIT parameter is bound below.
                SQLiteStatement statement = connection.prepare("SELECT * FROM message WHERE conversationId=? AND type='user' ORDER BY cdate DESC LIMIT ?");

                try {
                    statement.bindText(1, conversationId);
                    int arg = 2;
                    // Binds LIMIT to 5. A conversation with 7 user messages yields its 5 newest;
                    // one with 3 yields all 3.
                    statement.bindLong(arg, 5);
                    // Indexes are resolved once, before stepping, and reused for every row of both
                    // passes.
                    int statementRow = C2.p_2.j(statement, "id");
                    int pdfCache = C2.p_2.j(statement, "conversationId");
                    int modelClass = C2.p_2.j(statement, "fromId");
                    int key = C2.p_2.j(statement, "type");
                    int chatRepoItem = C2.p_2.j(statement, "cdate");
                    int serviceClass = C2.p_2.j(statement, "message");
                    int documentEntity = C2.p_2.j(statement, "meta");
                    int favoritesHelper2 = C2.p_2.j(statement, "attachments");
                    int favoritesHelper = C2.p_2.j(statement, "status");
                    int intentValues = C2.p_2.j(statement, "workUUID");
                    // Keys are sender ids and values start null. Putting the same id twice keeps
                    // one key, so three messages from one sender lead to one profile lookup.
                    ArrayMap unresolvedIds = new ArrayMap(0);

                    // First pass collects the sender ids to load their profiles
                    while (statement.step()) {
                        String destination = !statement.isNull(modelClass) ? statement.getText(modelClass) : null;
                        if (destination != null) {
                            unresolvedIds.put(destination, null);
                        }
                    }

                    // reset rewinds the statement with its bindings kept, so the second loop sees
                    // the same rows again from the first.
                    statement.reset();
                    ProfileDao profileDao = this.dao;
                    // After this call each key's value is that sender's Profile, or stays null
                    // when no profile row has that uid.
                    profileDao.loadProfiles(connection, unresolvedIds);

                    ArrayList<MessageWithSender> messages = new ArrayList<>();
                    while (statement.step()) {
                        String messageId = statement.getText(statementRow);
                        String cachedConversationId = statement.getText(pdfCache);
                        String senderId = !statement.isNull(modelClass) ? statement.getText(modelClass) : null;
                        MessageType messageType = ContentConverter.toMessageType(statement.getText(key));
                        // A type that ContentConverter cannot map aborts the whole read with
                        // IllegalStateException; the finally still closes the statement.
                        if (messageType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.MessageType', but it was NULL.");
                        }
                        Date createdAt = DateConverter.toDate(statement.isNull(chatRepoItem) ? null : statement.getText(chatRepoItem));
                        String text = !statement.isNull(serviceClass) ? statement.getText(serviceClass) : null;
                        String meta = !statement.isNull(documentEntity) ? statement.getText(documentEntity) : null;
                        String attachments = !statement.isNull(favoritesHelper2) ? statement.getText(favoritesHelper2) : null;
                        // status is read as a long and narrowed to int.
                        int statusInt = (int) statement.getLong(favoritesHelper);
                        UUID workUuid = UuidConverter.toUuid(statement.isNull(intentValues) ? null : statement.getText(intentValues));
                        ChatMessage chatMessage = new ChatMessage(messageId, cachedConversationId, senderId, messageType, createdAt, text, meta, attachments, statusInt, workUuid);
                        String lookupKey = !statement.isNull(modelClass) ? statement.getText(modelClass) : null;
                        // A message with a null fromId, or whose sender has no stored profile,
                        // gets a null senderProfile rather than being skipped.
                        Object profile = lookupKey != null ? unresolvedIds.get(lookupKey) : null;

                        MessageWithSender messageWithSender = new MessageWithSender();
                        messageWithSender.setMessage(chatMessage);
                        messageWithSender.setSenderProfile((Profile) profile);
                        messages.add(messageWithSender);
                    }
                    return messages;
                } finally {
                    statement.close();
                }
            }
            default: {
                SQLiteConnection query = (SQLiteConnection) message;
                Intrinsics.checkNotNullParameter(query, "_connection");
                String id = this.conversationId;
                // Same column handling as selector 0 but with no type filter and a fixed LIMIT of
                // 1, so the first pass adds at most one key.
                SQLiteStatement statement2 = query.prepare("SELECT * FROM message WHERE conversationId=? ORDER BY cdate DESC LIMIT 1");
                // obj serves in turn as the sender id, then the sender's profile, and finally the
                // null returned when the conversation has no messages.
                Object obj = null;
                try {
                    statement2.bindText(1, id);
                    int messageId = C2.p_2.j(statement2, "id");
                    int convoId = C2.p_2.j(statement2, "conversationId");
                    int fromId = C2.p_2.j(statement2, "fromId");
                    int type = C2.p_2.j(statement2, "type");
                    int cdate = C2.p_2.j(statement2, "cdate");
                    int messageText = C2.p_2.j(statement2, "message");
                    int meta = C2.p_2.j(statement2, "meta");
                    int attachments = C2.p_2.j(statement2, "attachments");
                    int status = C2.p_2.j(statement2, "status");
                    int workUUID = C2.p_2.j(statement2, "workUUID");
                    ArrayMap senderIds = new ArrayMap(0);

                    while (statement2.step()) {
                        String sender = !statement2.isNull(fromId) ? statement2.getText(fromId) : null;
                        if (sender != null) {
                            senderIds.put(sender, null);
                        }
                    }

                    statement2.reset();
                    ProfileDao dao = this.dao;
                    dao.loadProfiles(query, senderIds);

                    // After reset a single step reads the newest row; no loop is needed because
                    // LIMIT 1 allows no second row.
                    if (statement2.step()) {
                        String vtnEntity = statement2.getText(messageId);
                        String auction = statement2.getText(convoId);
                        String fromIdVal = !statement2.isNull(fromId) ? statement2.getText(fromId) : null;
                        MessageType messageType = ContentConverter.toMessageType(statement2.getText(type));
                        if (messageType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.MessageType', but it was NULL.");
                        }
                        Date date = DateConverter.toDate(statement2.isNull(cdate) ? null : statement2.getText(cdate));
                        String content = !statement2.isNull(messageText) ? statement2.getText(messageText) : null;
                        String vtnEntityVal = !statement2.isNull(meta) ? statement2.getText(meta) : null;
                        String auction2 = !statement2.isNull(attachments) ? statement2.getText(attachments) : null;
                        int statusVal = (int) statement2.getLong(status);
                        UUID uuid = UuidConverter.toUuid(statement2.isNull(workUUID) ? null : statement2.getText(workUUID));
                        ChatMessage chatMessage = new ChatMessage(vtnEntity, auction, fromIdVal, messageType, date, content, vtnEntityVal, auction2, statusVal, uuid);

                        // fromId is read again to look up the profile; a null fromId leaves obj
                        // null, as does a sender missing from the profile table.
                        if (!statement2.isNull(fromId)) {
                            obj = statement2.getText(fromId);
                        }
                        if (obj != null) {
                            obj = senderIds.get(obj);
                        }

                        MessageWithSender messageWithSender = new MessageWithSender();
                        messageWithSender.setMessage(chatMessage);
                        messageWithSender.setSenderProfile((Profile) obj);
                        return messageWithSender;
                    }
                    // Reached only when the query returned no row, so obj is still null here.
                    return obj;
                } finally {
                    statement2.close();
                }
            }
        }
    }
}
