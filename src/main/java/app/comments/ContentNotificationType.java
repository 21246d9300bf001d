package app.comments;

import app.runtime.ResourceHelper;

/**
 * Kinds of content notification, in the order NotificationTypeMapping maps to NotificationMapper's
 * cases; value is the type string the notifications API sends.
 */
public enum ContentNotificationType {
    NEW_ARTICLE("newArticle"),
    NEW_COMMENT("newComment"),
    NEW_COMMENT_REPLY("newCommentReply"),
    NEW_COMMENT_MENTION("newCommentMention"),
    NEW_ARTICLE_MENTION("newArticleMention"),
    EXTERNAL("external");

    public static final ResourceHelper Companion = new ResourceHelper(0);

    public final String value;

    ContentNotificationType(String value) {
        this.value = value;
    }

    /** NotificationCallback groups notifications under "keyPrefix/id": the type's own string. */
    public String getKeyPrefix() {
        return value;
    }
}
