// R8's API-33 outline for PackageManager.getPackageInfo with a flags object, under the name ListViewModel calls
// (whether a contact app is installed).
package compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoHelper {
  private PackageInfoHelper() {}

  public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName,
      PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
    return packageManager.getPackageInfo(packageName, flags);
  }

  /** The flags of the older call beside it (getPackageInfo(name, 1): GET_ACTIVITIES). */
  public static PackageManager.PackageInfoFlags packageInfoFlags() {
    return PackageManager.PackageInfoFlags.of(1);
  }
}
