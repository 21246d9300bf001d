package app.comments;

import app.runtime.ResourceHelper;

/**
 * Kinds of content notification, in the order NotificationTypeMapping maps to NotificationMapper's
 * cases; value is the type string the notifications API sends and the contentnotification table
 * stores (the DAOs' queries select by new_article, new_comment_aggregate, new_comment_reply_aggregate
 * and new_comment_mention).
 */
public enum ContentNotificationType {
    NEW_ARTICLE("new_article"),
    NEW_COMMENT("new_comment_aggregate"),
    NEW_COMMENT_REPLY("new_comment_reply_aggregate"),
    NEW_COMMENT_MENTION("new_comment_mention"),
    NEW_ARTICLE_MENTION("new_article_mention"), // GUESS: no query names it; formed as new_comment_mention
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
