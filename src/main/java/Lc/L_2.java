// kotlinx.coroutines Dispatchers.Default under its R8 name (static field holder), typed Sc.e_2 (DefaultScheduler) as R8 narrowed it.
package Lc;


public final class L_2 {
  public static final Sc.e_2 a = Sc.e_2.defaultScheduler();

  private L_2() {}
}
