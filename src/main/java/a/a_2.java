// R8-merged statics (part): kotlin AutoCloseableKt.closeFinally, RangesKt.coerceIn, CollectionsKt.build, biometric AuthenticatorUtils checks and material Swipeable's anchor helpers.
// Java cannot name Swipeable's private helpers, so those calls go through their synthetic accessors by method handle.
package a;

import kotlin.jvm.functions.Function2;
import java.util.Set;
import java.util.Map;
import java.lang.invoke.MethodType;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandle;
import androidx.compose.material.SwipeableKt;
import android.os.Build;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.ranges.RangesKt;

public final class a_2 {
  private a_2() {}

  /**
   * A null cause just closes; with a non-null cause, a failure in close is added to it as
   * suppressed rather than replacing it.
   */
  public static void m(AutoCloseable closeable, Throwable cause) {
    AutoCloseableKt.closeFinally(closeable, cause);
  }

  /**
   * Clamps into the range, e.g. o(5f, 0f, 3f) gives 3f; a minimum above the maximum throws
   * IllegalArgumentException.
   */
  public static float o(float value, float minimumValue, float maximumValue) {
    return RangesKt.coerceIn(value, minimumValue, maximumValue);
  }

  public static int p(int value, int minimumValue, int maximumValue) {
    return RangesKt.coerceIn(value, minimumValue, maximumValue);
  }

  /**
   * Seals a list made by Kotlin's list builder so later changes to it are refused.
   */
  public static <E> List<E> k(List<E> builder) {
    return CollectionsKt.build(builder);
  }

  /** biometric AuthenticatorUtils.isSupportedCombination (package-private there), written out. */
  public static boolean F(int authenticators) {
    // Traced: 32768 alone passes only on API 30 and up, 32783 fails only on API 28 and 29, 0
    // passes, and a value outside the listed cases, e.g. 7, fails.
    switch (authenticators) {
      case 15:
      case 255:
      case 33023:
        return true;
      case 32768:
        return Build.VERSION.SDK_INT >= 30;
      case 32783:
        return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29;
      default:
        return authenticators == 0;
    }
  }

  /** biometric AuthenticatorUtils.isDeviceCredentialAllowed (package-private there), written out. */
  public static boolean D(int authenticators) {
    // Tests a single bit, e.g. 33023 (32768 + 255) gives true and 255 gives false.
    return (authenticators & 32768) != 0;
  }

  /**
   * Both handles are resolved once, when the class initializes; publicLookup reaches the accessors
   * because they are public static.
   */
  private static final MethodHandle GET_OFFSET;
  private static final MethodHandle COMPUTE_TARGET;

  static {
    try {
      MethodHandles.Lookup lookup = MethodHandles.publicLookup();
      GET_OFFSET = lookup.findStatic(SwipeableKt.class, "access$getOffset",
          MethodType.methodType(Float.class, Map.class, Object.class));
      COMPUTE_TARGET = lookup.findStatic(SwipeableKt.class, "access$computeTarget",
          MethodType.methodType(float.class, float.class, float.class, Set.class, Function2.class, float.class, float.class));
    } catch (ReflectiveOperationException e) {
      // A missing accessor fails class initialization, so every later use of this class throws
      // NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }

  /** material Swipeable getOffset(anchors, state): the anchor offset of a value. */
  public static Float f(Object state, Map<Float, ?> anchors) {
    try {
      // The handle takes anchors first, so the arguments are swapped here; the (Map) cast and
      // (Float) result cast make the call site match the handle type exactly, as invokeExact
      // requires.
      return (Float) GET_OFFSET.invokeExact((Map) anchors, state);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      // invokeExact declares Throwable; unchecked failures pass through as they are, and only
      // checked ones are wrapped.
      throw new IllegalStateException(t);
    }
  }

  /** material Swipeable computeTarget(offset, lastValue, anchors, thresholds, velocity, velocityThreshold). */
  public static float e(float offset, float lastValue, Set<Float> anchors, Function2<Float, Float, Float> thresholds,
      float velocity, float velocityThreshold) {
    try {
      // The raw (Set) and (Function2) casts and the (float) result cast give the exact type
      // invokeExact needs; without them it throws WrongMethodTypeException.
      return (float) COMPUTE_TARGET.invokeExact(offset, lastValue, (Set) anchors, (Function2) thresholds, velocity,
          velocityThreshold);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new IllegalStateException(t);
    }
  }
}
