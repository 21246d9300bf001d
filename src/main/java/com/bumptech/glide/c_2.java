// com.bumptech.glide.Glide.with(Context) under its R8 name.
package com.bumptech.glide;

import android.content.Context;

public final class c_2 {
  private c_2() {}

  public static RequestManager d(Context context) {
    return Glide.with(context);
  }
}
