/*
 * Pairs a content type with a content id as a value object. Equality compares the type with != and
 * the id through Intrinsics.areEqual. The hash is 31 times the type's hash plus the id's hash, so
 * both fields must be non-null when hashing.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public final class PageViewEventData {
  public final ContentType contentType;
  public final String contentId;

  public PageViewEventData(ContentType contentType, String contentId) {
    this.contentType = contentType;
    this.contentId = contentId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PageViewEventData)) {
      return false;
    }
    PageViewEventData other = (PageViewEventData) o;
    if (contentType != other.contentType) {
      return false;
    }
    if (!Intrinsics.areEqual(contentId, other.contentId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = contentType.hashCode() * 31;
    return contentId.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "PageViewEventData(contentType=" + contentType + ", contentId=" + contentId + ")";
  }
}
