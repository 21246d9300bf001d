// androidx.core ContextCompat.checkSelfPermission under an invented holder name (static holder).
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class ContextPermissions {
  private ContextPermissions() {}

  public static int checkSelfPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission);
  }

  public static int check(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission);
  }
}
