// Not Glide: kotlin ResultKt.throwOnFailure under an invented holder name (static holder).
package com.bumptech.glide;

import kotlin.ResultKt;

public final class ResultChecks {
  private ResultChecks() {}

  public static void throwOnFailure(Object result) {
    ResultKt.throwOnFailure(result);
  }
}
