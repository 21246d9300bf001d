// Glide's Options under its R8 name (the real class is final): holds the Options a ResourceEncoder is given.
package B3;

import com.bumptech.glide.load.Options;

public final class i_2 {
  public final Options options;

  public i_2(Options options) {
    this.options = options;
  }
}
