/*
 * Holds one analytics event as a database id plus its JSON text. The one-argument constructor sets
 * the id to 0, and equality, hashing and toString all use both fields.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEventData {
  public final long id;
  public String jsonValue;

  public AnalyticsEventData(long id, String jsonValue) {
    this.id = id;
    this.jsonValue = jsonValue;
  }

  public AnalyticsEventData(String jsonValue) {
    this(0L, jsonValue);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AnalyticsEventData)) {
      return false;
    }
    AnalyticsEventData other = (AnalyticsEventData) o;
    if (id != other.id) {
      return false;
    }
    if (!Intrinsics.areEqual(jsonValue, other.jsonValue)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is 31 times the id's hash plus the text's hash, so jsonValue must be non-null when
    // hashing.
    int result = Long.hashCode(id) * 31;
    return jsonValue.hashCode() + result;
  }

  @Override
  public final String toString() {
    String jsonValue = this.jsonValue;
    return "AnalyticsEventData(id=" + id + ", jsonValue=" + jsonValue + ")";
  }
}
