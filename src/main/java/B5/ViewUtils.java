// GMS SafeParcelReader statics under R8 names (misleading invented class name); H0 is the reader's private size check, written out.
package B5;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ViewUtils {
  private ViewUtils() {}

  public static int G0(Parcel parcel) {
    return SafeParcelReader.validateObjectHeader(parcel);
  }

  public static int u0(Parcel parcel, int header) {
    return SafeParcelReader.readInt(parcel, header);
  }

  public static int w0(Parcel parcel, int header) {
    return SafeParcelReader.readSize(parcel, header);
  }

  public static boolean t0(Parcel parcel, int header) {
    return SafeParcelReader.readBoolean(parcel, header);
  }

  public static String g0(Parcel parcel, int header) {
    return SafeParcelReader.createString(parcel, header);
  }

  public static Bundle d0(Parcel parcel, int header) {
    return SafeParcelReader.createBundle(parcel, header);
  }

  public static <T extends Parcelable> T f0(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return SafeParcelReader.createParcelable(parcel, header, creator);
  }

  public static <T> T[] h0(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return SafeParcelReader.createTypedArray(parcel, header, creator);
  }

  public static void E0(Parcel parcel, int header) {
    SafeParcelReader.skipUnknownField(parcel, header);
  }

  public static void l0(Parcel parcel, int end) {
    SafeParcelReader.ensureAtEnd(parcel, end);
  }

  public static void H0(Parcel parcel, int header, int required) {
    int size = SafeParcelReader.readSize(parcel, header);
    if (size != required) {
      String hex = Integer.toHexString(size);
      throw new SafeParcelReader.ParseException("Expected size " + required + " got " + size + " (0x" + hex + ")", parcel);
    }
  }
}
