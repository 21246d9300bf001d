// R8-merged compose statics (part): ui-text FontFamily(Typeface) runtime-livedata observeAsState and the material-icons ArrowBack getter.
package Q6;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;
import android.graphics.Typeface;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.text.font.AndroidTypeface_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.lifecycle.LiveData;

/**
 * Static Compose helpers that wrap an Android Typeface as a FontFamily, collect a LiveData into
 * Compose State, and fetch the auto-mirrored back-arrow icon.
 */
public final class a_2 {
  private a_2() {}

  public static FontFamily c(Typeface typeface) {
    return AndroidTypeface_androidKt.FontFamily(typeface);
  }

  /**
   * Passes 0 as the changed mask; the State starts at the LiveData's current value, which is null
   * if it has none yet, and updates while the LiveData emits.
   */
  public static <T> State<T> O(LiveData<T> liveData, Composer composer) {
    return LiveDataAdapterKt.observeAsState(liveData, composer, 0);
  }

  /** Icons.AutoMirrored.Filled.ArrowBack. */
  public static ImageVector x() {
    // The auto-mirrored variant flips the arrow in right-to-left layouts.
    return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
  }
}
