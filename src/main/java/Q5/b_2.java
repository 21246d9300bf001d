// R8-merged statics: navigation NavHostFragment.findNavController, appcompat AppCompatResources.getDrawable, Tink Bytes.concat.
package Q5;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.crypto.tink.subtle.Bytes;
import java.security.GeneralSecurityException;

/**
 * Static pass-throughs to three library calls: find the navigation controller that hosts a
 * fragment, load a drawable by resource id through AppCompat's compatible loader, and join byte
 * arrays end to end with Tink.
 */
public final class b_2 {
  private b_2() {}

  public static NavController D(Fragment fragment) {
    return NavHostFragment.findNavController(fragment);
  }

  public static Drawable F(Context context, int resId) {
    return AppCompatResources.getDrawable(context, resId);
  }

  /**
   * Joins the arrays in argument order; Tink declares GeneralSecurityException here, so callers
   * must handle it.
   */
  public static byte[] w(byte[]... arrays) throws GeneralSecurityException {
    return Bytes.concat(arrays);
  }
}
