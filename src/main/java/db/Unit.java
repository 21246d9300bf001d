// kotlin.Unit.INSTANCE under an invented name, read as Unit.a and Unit.INSTANCE (static field holder; db.Unit used as a type means kotlin.Unit).
package db;

public final class Unit {
  public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
  public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

  private Unit() {}
}
