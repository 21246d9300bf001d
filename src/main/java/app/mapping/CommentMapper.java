/*
 * Converts a comment from a server response into the Comment database entity, attaching the owning
 * issue, article and channel category that the caller passes.
 */
package app.mapping;

import com.renmetix.androidcore.engine.database.entity.Comment;

import java.util.Map;

import serialization.JsonConverter;

import kotlin.jvm.internal.Intrinsics;

import app.config.UrlPolicy;

/**
 * Maps comments from server responses to local db entities ({@link Comment})
 */
public final class CommentMapper {

 public static Comment toComment(
         com.renmetix.androidcore.engine.articleinfo.comments.json.Comment json,
         long ownerChannelIssue,
         long articleId,
         String channelCategory,
         boolean selected) {
            Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
            // The fingerprint is UrlPolicy.md5Hex of the JSON object's toString, so it changes
            // whenever that text changes.
            String infoMap = UrlPolicy.md5Hex(json.toString());

            String hist = null;
            if(json.getMeta()!=null)
                hist = JsonConverter.convertMap(json.getMeta());

            // A parent id of 0 is stored as null, so top-level comments have no parent: 0 gives
            // null and 17 stays 17. Meta is converted to text only when it is present.
            return new Comment(
                    ownerChannelIssue,
                    articleId,
                    channelCategory,
                    json.getId(),
                    (json.getParent_id() == null || json.getParent_id() != 0L) ? json.getParent_id() : null,
                    json.getCdate(),
                    json.getComment(),
                    json.getUid(),
                    json.getAuthor(),
                    json.getDeleted(),
                    hist,
                    infoMap,
                    selected);
    }
}
