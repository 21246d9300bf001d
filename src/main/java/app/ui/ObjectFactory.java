/*
 * Function0 that builds one object per invoke call, chosen by the kind given at construction. The
 * kinds cover local placeholder images or icon resources for empty states, an adapter and item
 * decoration for a cards carousel, an AuthSharedPrefs, a reflected SQLiteDatabase method, and an
 * upload API client. Each call creates a new object, and any kind without a case yields null.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

import app.cache.channel.CellBindingLambda;
import app.cards.AuthSharedPrefs;
import app.cards.ItemSpacingDecoration;
import app.json.JsonCodec;
import adapters.NotificationType;
import app.style.IconType;
import app.style.LocalImageResource;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import upload.TusUploadApi;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;

/** Lazily invoked factories; {@link #kind} selects what is created. */
public final class ObjectFactory implements kotlin.jvm.functions.Function0 {
  public final int kind;

  public ObjectFactory(int kind) {
    this.kind = kind;
  }

  /**
   * The owner argument is not stored; only kind is kept.
   */
  public ObjectFactory(Object owner, int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return new LocalImageResource("empty_channel.png", null);
      // Looks up the non-public getThreadSession method by reflection and makes it accessible. Any
      // Throwable from the lookup is swallowed and null is returned.
      case 5: {
        Method method = null;
        try {
          Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
          declaredMethod.setAccessible(true);
          method = declaredMethod;
        } catch (Throwable ignored) {
        }
        return method;
      }
      case 8:
        // The cards carousel's adapter (ArticleListItem.titleLazy, read as BlockBindingImpl's DiffListAdapter).
        return NotificationType.createAdapter(new CellBindingLambda(21));
      case 9:
        return new AuthSharedPrefs();
      case 10:
        // The cards carousel's 42 dp page gaps (ArticleListItem.footerLazy, BlockBindingImpl's item decoration).
        return new ItemSpacingDecoration();
      case 11:
        return IconType.CLOSE.toImageResource();
      case 12:
        return new LocalImageResource("empty_channel.png", null);
      case 13:
        return new LocalImageResource("empty_channel.png", null);
      case 14:
        return new LocalImageResource("empty_sessions.png", null);
      case 15:
        return IconType.BLOCKED.toImageResource();
      case 16:
        return new LocalImageResource("empty_bookmarks.png", null);
      case 17:
        return new LocalImageResource("empty_channel.png", null);
      case 18:
        return new LocalImageResource("empty_channel.png", null);
      case 19:
        return new LocalImageResource("empty_channel.png", null);
      case 20:
        return new LocalImageResource("empty_channel.png", null);
      case 21:
        return IconType.NEW_POST.toImageResource();
      case 22:
        return new LocalImageResource("empty_channel.png", null);
      case 23:
        return new LocalImageResource("empty_conversations.png", null);
      case 24:
        return IconType.NEW_CONVERSATION.toImageResource();
      case 25:
        return new LocalImageResource("empty_notifications.png", null);
      case 26:
        return new LocalImageResource("empty_search.png", null);
      // Builds a Retrofit proxy for TusUploadApi on an OkHttp client carrying a certificate
      // transparency interceptor, starting from the builder com.bumptech.glide.e_2.D returns for
      // JsonCodec.create().
      case 27: {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Certificate transparency over every host: R8's inlined CTInterceptorBuilder.build() (u3.f_2 the internal
        // CertificateTransparencyInterceptor over empty include/exclude host sets and the builder's defaults).
        clientBuilder.addInterceptor(new com.appmattus.certificatetransparency.CTInterceptorBuilder().build());
        // The interceptor has to be added before build(), because the built client is immutable.
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder apiBuilder = com.bumptech.glide.e_2.D(JsonCodec.create());
        apiBuilder.client(client);
        // The base URL must be set before build() builds the API.
        apiBuilder.baseUrl("https://api.vimeo.com");
        return (TusUploadApi) apiBuilder.build().create(TusUploadApi.class);
      }
      // Kinds 1 to 4, 6 and 7, and any value outside 0 to 27, land here.
      default:
        return null;
    }
  }

}
