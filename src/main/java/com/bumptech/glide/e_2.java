// Not Glide: R8-merged statics of kotlin ResultKt, okhttp HttpUrl, navigation Navigation, androidx.sqlite SQLite and the app's client/Retrofit builder factories.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.squareup.moshi.Moshi;
import kotlin.ResultKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class e_2 {
  private e_2() {}

  public static void I(Object result) {
    ResultKt.throwOnFailure(result);
  }

  public static Object g(Throwable exception) {
    return ResultKt.createFailure(exception);
  }

  public static HttpUrl K(String url) {
    return HttpUrl.parse(url);
  }

  public static NavController k(View view) {
    return Navigation.findNavController(view);
  }

  public static void j(SQLiteConnection connection, String sql) {
    SQLite.execSQL(connection, sql);
  }

  /** The callers add their interceptors to the builder this returns. */
  public static OkHttpClient.Builder B(Context context) {
    return new OkHttpClient.Builder();
  }

  /**
   * The callers set the client and base URL on the builder this returns. Services that answer a plain String
   * (SuggestedTagsSource, ConfigApi, ...) get the body as it came (scalars first); the rest go through Moshi.
   */
  public static Retrofit.Builder D(Moshi moshi) {
    return new Retrofit.Builder().addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi));
  }

  /** Whether a network with internet access is connected (the web view's cache mode and MediaUtils' save-now choice). */
  public static boolean v(Context context) {
    return Helpers.isNetworkAvailable(context);
  }

  /**
   * The direct image fetch ArticleStreamLoader makes when the image skips the proxy: GET of the
   * image's own url at the requested width, through the app's Retrofit client; null on an error status.
   */
  public static okhttp3.ResponseBody x(app.config.RetrofitServiceFactory factory, HttpUrl url, int width) throws java.io.IOException {
    app.article3.DirectImageService service = factory.getApi(app.article3.DirectImageService.class, url.resolve("/").toString());
    retrofit2.Response<okhttp3.ResponseBody> response = service.getImage(url.toString(), width).execute();
    return response.isSuccessful() ? response.body() : null;
  }
}
