/*
 * Immutable pair of a media id and its URL string, compared by both values.
 */
package app.article.model;

public final class ArticleMedia {

    public final long mediaId;
    public final String mediaUrl;

    /**
     * The media argument is stored as mediaUrl, while toString still labels it media.
     */
    public ArticleMedia(long mediaId, String media) {
        tb.k.g(media, "media");
        this.mediaId = mediaId;
        this.mediaUrl = media;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleMedia)) {
            return false;
        }
        ArticleMedia articleMedia = (ArticleMedia) obj;
        if (mediaId != articleMedia.mediaId) {
            return false;
        }
        return tb.k.b(mediaUrl, articleMedia.mediaUrl);
    }

    public int hashCode() {
        // Worked example: mediaId 1 gives Long.hashCode 1, times 31 is 31, plus the URL's hash.
        // Equal objects share both parts, so their hashes agree.
        int result = Long.hashCode(mediaId) * 31;
        return mediaUrl.hashCode() + result;
    }

    public String toString() {
        return "ArticleMedia(id=" + mediaId + ", media=" + mediaUrl + ")";
    }
}
