// androidx.core BundleKt.bundleOf under an invented name.
package app.extensions;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class AndroidExtensions {
  private AndroidExtensions() {}

  public static Bundle bundleOf(Pair[] pairs) {
    return BundleKt.bundleOf(pairs);
  }
}
