/*
 * Turns messenger JSON into chat data: toMessage builds a ChatMessage for a conversation, and
 * toMediaItems turns a list of attachment maps into media items. toMessage resolves the sender
 * type from its code and stores attachments as JSON text. toMediaItems works on raw maps and drops
 * any entry it cannot map.
 */
package app.mapping;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;
import com.renmetix.androidcore.engine.messenger.json.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import serialization.JsonConverter;

import kotlin.jvm.internal.Intrinsics;

import app.conditions.ConditionKeys;


import app.egl.IconSet;

import app.content.ContentTypeResolver;

import app.forms.view.FileLinkMediaItem;
import app.forms.view.MediaItemTypeParser;

/**
 * Message to db entity mapper
 */
public final class MessageMapper {
    public static ChatMessage toMessage(
            Message messageJson,
            String conversationId) {
        Intrinsics.checkNotNullParameter(messageJson, "messageJson");
        List contentItemList = messageJson.getAttachments();
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        String id = messageJson.getId();
        String senderTypeName = messageJson.senderType;
        MessageType parsedType = MessageType.Companion.findCategoryByCode(senderTypeName);
        MessageType senderType = parsedType;
        // Without a known type, messages with a user id come from a user
        if(parsedType == null) {
            senderType = messageJson.userId != null && !Ic.n_2.l1(messageJson.userId) ?
                    MessageType.USER :
                    MessageType.SYSTEM;
        }

        // An absent or empty attachment list is stored as null rather than serialised. The read
        // flag becomes 1 only when read is true, and 0 otherwise.
        return new ChatMessage(
            id,
            conversationId,
            messageJson.userId,
            senderType,
            messageJson.date,
            messageJson.text,
                messageJson.getMeta(),
            (contentItemList == null || contentItemList.isEmpty()) ?
                    null : JsonConverter.listToJson(contentItemList),
            (messageJson.read == true) ? 1 : 0,
            null);
    }


    /**
     * Keeps input order and silently skips any entry without a "type" string, without a type known
     * to MediaItemTypeParser, or without a "data" map.
     */
    public static ArrayList toMediaItems(List list) {
        ArrayList arrayList = new ArrayList();
        // Every element must be a Map, or the cast throws ClassCastException.
        for (Map map : (List<Map>) list) {
            String str = (String) ConditionKeys.find("type", map, true).value(String.class, true);
            MediaItem item = null;
            if (str != null) {
                MediaItemType type = MediaItemTypeParser.findByValue(str);
                if (type != null) {
                    Map data = (Map) ConditionKeys.find("data", map, true).value(Map.class, true);
                    if (data != null) {
                        // IMAGE becomes an image item from ContentTypeResolver. Every other known
                        // type is stored as a file attachment, whatever its own type.
                        switch (type) {
                            case IMAGE:
                                item = ContentTypeResolver.createImage(data, null, 6);
                                break;
                            default:
                                {
                                    MediaItemType fileType = MediaItemType.FILE_ATTACHMENT;
                                    Intrinsics.checkNotNullParameter(fileType, "type");
                                    String name = IconSet.resolve(data, null);
                                    // A file entry for which IconSet.resolve returns no name
                                    // leaves item null, and the entry is dropped.
                                    if (name == null) break;
                                    item = new FileLinkMediaItem(name, data, fileType);
                                    break;
                                }
                        }
                    }
                }
            }
            if (item != null) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
