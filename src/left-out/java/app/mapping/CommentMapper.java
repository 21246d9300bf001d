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

 /**
  * Maps a server comment into a database Comment, keeping its string form as the info field.
  */
 public static Comment toComment(
         com.renmetix.androidcore.engine.articleinfo.comments.json.Comment json,
         long ownerChannelIssue,
         long articleId,
         String channelCategory,
         boolean selected) {
            Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
            String infoMap = UrlPolicy.convert(json.toString());

            Map<String, Object> hist = null;
            // Extras are converted only when present; otherwise the stored map stays null.
            if(json.extras!=null)
                hist = JsonConverter.convertMap(json.extras);

            return new Comment(
                    ownerChannelIssue,
                    articleId,
                    channelCategory,
                    json.id,
                    (json.parentId == null || json.parentId != 0L) ? json.parentId : null,
                    json.text,
                    json.createdDate,
                    json.userId,
                    json.userName,
                    json.status,
                    hist,
                    infoMap,
                    selected);
    }
}
