// appcompat's MenuBuilder under its R8 name.
package n;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class l_2 extends MenuBuilder {
  public l_2(Context context) {
    super(context);
  }
}
