// Not Glide: R8-merged statics under an invented holder name, as the download workers call them: kotlin
// ResultKt.throwOnFailure (the suspend lambdas' first step) and OkHttp's HttpUrl.parse (null when the text is no
// http or https URL).
package com.bumptech.glide;

import kotlin.ResultKt;
import okhttp3.HttpUrl;

public final class RuntimeHelpers {
  private RuntimeHelpers() {}

  public static void throwOnFailure(Object result) {
    ResultKt.throwOnFailure(result);
  }

  public static HttpUrl parseUrl(String url) {
    return HttpUrl.parse(url);
  }
}
