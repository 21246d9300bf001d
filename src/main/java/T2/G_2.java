// R8-merged statics: kotlin CollectionsKt.listOf(element) and JvmClassMappingKt.getKotlinClass.
package T2;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class G_2 {
  private G_2() {}

  /**
   * Wraps listOf(element), giving a read-only list holding just that element.
   */
  public static <T> List<T> G(T element) {
    return CollectionsKt.listOf(element);
  }

  /**
   * x and A have the same body: both map a Java Class to its Kotlin KClass through
   * JvmClassMappingKt.
   */
  public static <T> KClass<T> x(Class<T> cls) {
    return JvmClassMappingKt.getKotlinClass(cls);
  }

  public static <T> KClass<T> A(Class<T> cls) {
    return JvmClassMappingKt.getKotlinClass(cls);
  }
}
