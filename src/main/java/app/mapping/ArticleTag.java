/*
 * Immutable value tying a tag to an article in one channel and that channel's category, with value
 * equality over all four fields. copy rebuilds a tag for another channel. equals and hashCode
 * cover the same fields, so instances work as set members or map keys.
 */
package app.mapping;

public final class ArticleTag {
  public final String tag;
  public final long articleId;
  public final long channelId;
  public final String channelCategory;

  /**
   * Parameter order is articleId, channelId, tag, channelCategory, which differs from the field
   * order; copy relies on this order.
   */
  public ArticleTag(final long articleId, final long channelId, final String tag,
      final String channelCategory) {
    tb.k.g(tag, "tag");
    tb.k.g(channelCategory, "channelCategory");
    this.tag = tag;
    this.articleId = articleId;
    this.channelId = channelId;
    this.channelCategory = channelCategory;
  }

  /** Returns a copy with the same tag and article but another channel. */
  public static ArticleTag copy(final ArticleTag source, final long channelId,
      final String channelCategory) {
    // Only tag and articleId come from source; the source's channel fields are dropped.
    String tag = source.tag;
    long articleId = source.articleId;
    tb.k.g(tag, "tag");
    tb.k.g(channelCategory, "channelCategory");

    return new ArticleTag(articleId, channelId, tag, channelCategory);
  }

  @Override
  public String toString() {
    return "Tag(tag=" + this.tag + ", articleId=" + this.articleId + ", channelId="
        + this.channelId + ", channelCategory=" + this.channelCategory + ")";
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order equals checks them: ((tag·31 + article)·31 + channel)·31
    // + category. The category is added last with no final multiply, and int overflow simply
    // wraps.
    int result = this.tag.hashCode() * 31;
    result = (result + Long.hashCode(this.articleId)) * 31;
    result = (result + Long.hashCode(this.channelId)) * 31;
    return this.channelCategory.hashCode() + result;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ArticleTag)) {
      return false;
    } else {
      ArticleTag otherTag = (ArticleTag) other;
      if (!tb.k.b(this.tag, otherTag.tag)) {
        return false;
      } else if (articleId != otherTag.articleId) {
        return false;
      } else if (channelId != otherTag.channelId) {
        return false;
      } else {
        return tb.k.b(this.channelCategory, otherTag.channelCategory);
      }
    }
  }
}
