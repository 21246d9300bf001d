package qualifiers;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

/**
 * Moshi's "no qualifier annotations" set (com.squareup.moshi.internal.Util.NO_ANNOTATIONS), which
 * PluginTab passes to Moshi.adapter(type, annotations, fieldName).
 */
public final class Qualifiers {
    public static final Set<Annotation> DEFAULT = Collections.emptySet();

    private Qualifiers() {
    }
}
