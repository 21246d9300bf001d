// GMS SafeParcelReader statics under invented names (requireSize is the reader's private size check, written out) and kotlin listOf(element).
package app.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Static forwarders to the GMS SafeParcelReader, plus a one-element list helper.
 */
public final class CommonUtils {
  private CommonUtils() {}

  /**
   * Returns the parcel position where the object's fields end; that value is what ensureAtEnd
   * checks.
   */
  public static int validateObjectHeader(Parcel parcel) {
    return SafeParcelReader.validateObjectHeader(parcel);
  }

  /**
   * Moves the position past the field's payload, using the size its header gives.
   */
  public static void skipUnknownField(Parcel parcel, int header) {
    SafeParcelReader.skipUnknownField(parcel, header);
  }

  /**
   * Throws a ParseException unless the parcel position is exactly end.
   */
  public static void ensureAtEnd(Parcel parcel, int end) {
    SafeParcelReader.ensureAtEnd(parcel, end);
  }

  public static int createInt(Parcel parcel, int header) {
    return SafeParcelReader.readInt(parcel, header);
  }

  public static String createString(Parcel parcel, int header) {
    return SafeParcelReader.createString(parcel, header);
  }

  public static Bundle createBundle(Parcel parcel, int header) {
    return SafeParcelReader.createBundle(parcel, header);
  }

  public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return SafeParcelReader.createParcelable(parcel, header, creator);
  }

  public static void requireSize(Parcel parcel, int header, int required) {
    // Reading the size also advances past an extended size word when the header stores one.
    int size = SafeParcelReader.readSize(parcel, header);
    if (size != required) {
      String hex = Integer.toHexString(size);
      // For required 4 and a size of 8 the message reads "Expected size 4 got 8 (0x8)".
      throw new SafeParcelReader.ParseException("Expected size " + required + " got " + size + " (0x" + hex + ")", parcel);
    }
  }

  public static <T> List<T> listOfSingle(T element) {
    // Returns a fixed one-element list, so adding or removing throws.
    return CollectionsKt.listOf(element);
  }
}
