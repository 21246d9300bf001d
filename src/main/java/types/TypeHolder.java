// moshi's empty annotation set (com.squareup.moshi.internal.Util.NO_ANNOTATIONS), read where R8 inlined
// Moshi.adapter(type) as adapter(type, NO_ANNOTATIONS, null).
package types;

import com.squareup.moshi.internal.Util;
import java.lang.annotation.Annotation;
import java.util.Set;

public final class TypeHolder {
  private TypeHolder() {}

  public static final Set<Annotation> type = Util.NO_ANNOTATIONS;
}
