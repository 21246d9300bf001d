// androidx.core WindowInsetsCompat under its R8 name: the real class (a copy of the insets it is
// made from), with `a` standing for its private mImpl, whose f(typeMask) is getInsets(typeMask).
package K1;

import androidx.core.view.WindowInsetsCompat;

public class A0_2 extends WindowInsetsCompat {
  public final Impl a;

  public A0_2(WindowInsetsCompat insets) {
    super(insets);
    this.a = new Impl(this);
  }

  /** WindowInsetsCompat.Impl under its R8 name, read through the public API. */
  public static final class Impl {
    private final WindowInsetsCompat insets;

    Impl(WindowInsetsCompat insets) {
      this.insets = insets;
    }

    /** getInsets(typeMask): the insets of the WindowInsetsCompat.Type bits in the mask. */
    public B1.c_2 f(int typeMask) {
      return new B1.c_2(insets.getInsets(typeMask));
    }
  }
}
