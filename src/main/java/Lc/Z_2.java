// kotlinx.coroutines GlobalScope.INSTANCE under its R8 name (static field holder).
package Lc;

import kotlinx.coroutines.GlobalScope;

public final class Z_2 {
  public static final GlobalScope l = GlobalScope.INSTANCE;

  private Z_2() {}
}
