// GMS SafeParcelWriter statics under R8 names; K and M are the writer's private header steps, written out; R8 dropped the always-false writeNull flags.
package C4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
  private ParcelWriter() {}

  /** Begins a variable-length field (20293 is the object header id); returns the start for L. */
  public static int K(Parcel parcel, int id) {
    parcel.writeInt(id | 0xFFFF0000);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  public static void L(Parcel parcel, int start) {
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  /** Writes a field header with a fixed size. */
  public static void M(Parcel parcel, int id, int size) {
    parcel.writeInt((size << 16) | id);
  }

  public static void G(Parcel parcel, int id, String value) {
    SafeParcelWriter.writeString(parcel, id, value, false);
  }

  public static void E(Parcel parcel, int id, Bundle value) {
    SafeParcelWriter.writeBundle(parcel, id, value, false);
  }

  public static void F(Parcel parcel, int id, Parcelable value, int flags) {
    SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
  }

  public static <T extends Parcelable> void H(Parcel parcel, int id, T[] values, int flags) {
    SafeParcelWriter.writeTypedArray(parcel, id, values, flags, false);
  }
}
