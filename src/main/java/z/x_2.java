// compose animation-core Easing under its R8 name: a(fraction) is transform(fraction).
package z;

import androidx.compose.animation.core.Easing;

public interface x_2 extends Easing {
  float a(float fraction);

  @Override
  default float transform(float fraction) {
    return a(fraction);
  }
}
