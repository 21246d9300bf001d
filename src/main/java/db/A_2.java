// kotlin.Unit.INSTANCE under its R8 name (static field holder; db.A_2 used as a type means kotlin.Unit).
package db;

import kotlin.Unit;

public final class A_2 {
  public static final Unit a = Unit.INSTANCE;

  private A_2() {}
}
