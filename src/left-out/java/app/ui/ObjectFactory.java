package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.cache.channel.CallableAdapter;
import app.cards.AuthSharedPrefs;
import app.cards.RetroCallback;
import app.json.JsonCodec;
import app.mentions.MentionSpan;
import app.providers.ProviderFactory;
import app.style.IconType;
import app.style.LocalImageResource;
import app.ui.util.FilterUtils;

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

  public ObjectFactory(Object owner, int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return new LocalImageResource("empty_channel.png", null);
      case 1:
        return new StaggeredGridLayoutManager();
      case 2:
        return new GridLayoutManager(1, 0);
      case 3:
        return new GridLayoutManager(1, 1);
      case 4: {
        LinearLayoutManager manager = new LinearLayoutManager(1, true);
        // The manager is built with reverse layout set, and this flag is switched on as well.
        manager.o1(true);
        return manager;
      }
      case 5: {
        Method method = null;
        try {
          // The reflective lookup may fail on some platform versions. Any failure gives null
          // instead of throwing.
          Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
          declaredMethod.setAccessible(true);
          method = declaredMethod;
        } catch (Throwable ignored) {
        }
        return method;
      }
      case 6:
        try {
          // This depends on a lazily cached lookup of getThreadSession; when it is null, the
          // result is null.
          Method threadSession = (Method) ((db.h_2) H2.c_2.o).getValue();
          if (threadSession != null) {
            Class returnType = threadSession.getReturnType();
            if (returnType != null) {
              Class[] parameterTypes = new Class[4];
              parameterTypes[0] = int.class;
              parameterTypes[1] = SQLiteTransactionListener.class;
              parameterTypes[2] = int.class;
              parameterTypes[3] = CancellationSignal.class;
              // The method is looked up on the session class returned by getThreadSession, with
              // the four-argument signature listed.
              return returnType.getDeclaredMethod("beginTransaction", parameterTypes);
            }
          }
        } catch (Throwable ignored) {
        }
        return null;
      case 7:
        return new MentionSpan();
      case 8:
        return ProviderFactory.wrap(new CallableAdapter(21));
      case 9:
        return new AuthSharedPrefs();
      case 10:
        return new RetroCallback();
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
      case 27: {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Both sets stay empty, so the interceptor starts with no entries.
        LinkedHashSet firstSet = new LinkedHashSet<>();
        LinkedHashSet secondSet = new LinkedHashSet<>();
        l3.a_2 firstHandler = new l3.a_2(14);
        g3.c_2 secondHandler = new g3.c_2(3);
        u3.f_2 interceptor = new u3.f_2(eb.o_2.Z0(firstSet), eb.o_2.Z0(secondSet), firstHandler, secondHandler);
        clientBuilder.addInterceptor(interceptor);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder apiBuilder = com.bumptech.glide.e_2.D(JsonCodec.create());
        apiBuilder.client(client);
        // The base URL must be set before build() builds the API.
        apiBuilder.baseUrl("https://api.vimeo.com");
        return (TusUploadApi) apiBuilder.build().create(TusUploadApi.class);
      }
      case 28:
        return FilterUtils.create();
      // Unknown kinds give null instead of failing.
      default:
        return null;
    }
  }

}
