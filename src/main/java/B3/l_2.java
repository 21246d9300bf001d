// Glide's ResourceEncoder under its R8 name: g(options) is getEncodeStrategy (the EncodeStrategy as R8 unboxed it,
// ordinal + 1: 1 SOURCE, 2 TRANSFORMED, 3 NONE) and l(resource, file, options) is encode; the real methods hand on to them.
package B3;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public interface l_2 extends ResourceEncoder<Object> {
  int g(i_2 options);

  boolean l(Object data, File file, i_2 options);

  @Override
  default EncodeStrategy getEncodeStrategy(Options options) {
    return EncodeStrategy.values()[g(new i_2(options)) - 1];
  }

  @Override
  default boolean encode(Resource<Object> data, File file, Options options) {
    return l(data, file, new i_2(options));
  }
}
