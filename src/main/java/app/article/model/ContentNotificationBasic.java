/*
 * Immutable value holding a notification's id, type, creation date and optional channel and
 * article ids, with equality and hashing over all five fields.
 */
package app.article.model;

import app.comments.ContentNotificationType;

import java.util.Date;

public final class ContentNotificationBasic {

    public final long id;
    public final ContentNotificationType type;
    public final Date createdDate;
    public final Long channelId;
    public final Long articleId;

    public ContentNotificationBasic(long id, ContentNotificationType type, Date cdate, Long channelId, Long articleId) {
        this.id = id;
        this.type = type;
        this.createdDate = cdate;
        this.channelId = channelId;
        this.articleId = articleId;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof ContentNotificationBasic)) {
            return false;
        } else {
            ContentNotificationBasic other = (ContentNotificationBasic)obj;
            if(this.id != other.id) {
                return false;
            } else if(this.type != other.type) {
                return false;
            } else if(!tb.k.b(this.createdDate, other.createdDate)) {
                return false;
            } else if(!tb.k.b(this.channelId, other.channelId)) {
                return false;
            } else {
                return tb.k.b(this.articleId, other.articleId);
            }
        }
    }

    public int hashCode() {
        int result = Long.hashCode(this.id);
        // type and createdDate are dereferenced directly, so both must be non-null for hashCode,
        // while the two Long ids may be null.
        result = (result * 31 + this.type.hashCode()) * 31 + this.createdDate.hashCode();
        Long optionalId = this.channelId;
        int optionalHash;
        if(optionalId == null) {
            optionalHash = 0;
        } else {
            optionalHash = optionalId.hashCode();
        }

        // A null id contributes 0. Example: id 1, channelId null, articleId 5 gives ((((31 + type
        // hash) * 31 + date hash) * 31 + 0) * 31) + 5.
        result = (result * 31 + optionalHash) * 31;
        optionalId = this.articleId;
        if(optionalId == null) {
            optionalHash = 0;
        } else {
            optionalHash = optionalId.hashCode();
        }

        return result + optionalHash;
    }

    public String toString() {
        // The creation date is labelled cdate in the text.
        return "ContentNotificationBasic(id=" + this.id + ", type=" + this.type + ", cdate=" + this.createdDate + ", channelId=" + this.channelId + ", articleId=" + this.articleId + ")";
    }
}
