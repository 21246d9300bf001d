// Not Glide: R8-merged statics of kotlin LazyKt, room RoomSQLiteQuery, gms Tasks, kotlinx.serialization and coroutines (J: IO block, inferred from its callers).
package com.bumptech.glide;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Static pass-throughs under short names to Kotlin lazy, Room query, Play services Tasks,
 * kotlinx.serialization and coroutine helpers; each hands its arguments on unchanged, some in a
 * different order.
 */
public final class d_2 {
  /** Cached Filled.SmsFailed icon, built on first use. */
  public static ImageVector l;

  private d_2() {}

  /**
   * Lazy without a mode is synchronized, so the initializer runs only once even when several
   * threads read the value.
   */
  public static <T> Lazy<T> F(Function0<? extends T> initializer) {
    return LazyKt.lazy(initializer);
  }

  public static <T> Lazy<T> E(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
    return LazyKt.lazy(mode, initializer);
  }

  /**
   * Callers pass the argument count first, while acquire takes sql first. The query comes from
   * Room's shared pool and is meant to be released after use.
   */
  public static RoomSQLiteQuery e(int argCount, String sql) {
    return RoomSQLiteQuery.acquire(sql, argCount);
  }

  public static RoomSQLiteQuery m(SupportSQLiteQuery query) {
    return RoomSQLiteQuery.copyFrom(query);
  }

  /**
   * Runs block on the IO dispatcher and suspends the caller until it finishes; the continuation
   * comes first, in the callers' argument order.
   */
  public static <T> Object J(Continuation<? super T> continuation,
      Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
    return BuildersKt.withContext(Dispatchers.getIO(), block, continuation);
  }

  /**
   * The task runs callable on executor and fails with any exception the callable throws.
   */
  public static <T> Task<T> k(Executor executor, Callable<T> callable) {
    return Tasks.call(executor, callable);
  }

  /**
   * The returned task is already complete with result.
   */
  public static <T> Task<T> r(T result) {
    return Tasks.forResult(result);
  }

  /**
   * Builds a descriptor of the given kind; builderAction declares its elements.
   */
  public static SerialDescriptor i(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
      Function1<? super ClassSerialDescriptorBuilder, Unit> builderAction) {
    return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builderAction);
  }
}
