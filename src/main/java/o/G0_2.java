// appcompat's ResourceManagerInternal under its R8 name: b() is get(), d(context, id) is getDrawable(context, id).
package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.ResourceManagerInternal;

@SuppressLint("RestrictedApi")
public final class G0_2 {
  private static final G0_2 INSTANCE = new G0_2();

  private G0_2() {}

  public static G0_2 b() {
    return INSTANCE;
  }

  public Drawable d(Context context, int id) {
    return ResourceManagerInternal.get().getDrawable(context, id);
  }
}
