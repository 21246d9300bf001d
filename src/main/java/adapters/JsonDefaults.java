// Moshi's empty qualifier-annotation set (com.squareup.moshi.internal.Util.NO_ANNOTATIONS) under an invented
// holder name: OpenPluginCoroutine passes it where R8 inlined Moshi.adapter(type) as adapter(type, NO_ANNOTATIONS, null).
package adapters;

import com.squareup.moshi.internal.Util;
import java.lang.annotation.Annotation;
import java.util.Set;

public final class JsonDefaults {
  public static final Set<Annotation> EMPTY_ANNOTATIONS = Util.NO_ANNOTATIONS;

  private JsonDefaults() {}
}
