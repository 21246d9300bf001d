// paging's LivePagedListKt under an R8 holder name: J is toLiveData(factory, config, boundaryCallback) with
// R8's default mask (2 = no initial key, 4 = no boundary callback, 8 = the default fetch executor); the
// config is the PagingConfig the view models hold, taken over into the PagedList.Config the builder reads.
package B5;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PagingConfig;

public final class p_2 {
  private p_2() {}

  @SuppressWarnings({"unchecked", "deprecation"})
  public static <V> LiveData<PagedList<V>> J(DataSource.Factory factory, PagingConfig config,
      PagedList.BoundaryCallback callback, int defaults) {
    PagedList.Config listConfig = new PagedList.Config.Builder()
        .setPageSize(config.pageSize)
        .setPrefetchDistance(config.prefetchDistance)
        .setEnablePlaceholders(config.enablePlaceholders)
        .setInitialLoadSizeHint(config.initialLoadSize)
        .setMaxSize(config.maxSize)
        .build();
    LivePagedListBuilder builder = new LivePagedListBuilder(factory, listConfig);
    if ((defaults & 4) == 0) {
      builder.setBoundaryCallback(callback);
    }
    return builder.build();
  }

  /** The app's Moshi, which the authenticated Retrofit builder (MessengerHelper.createApiClient) converts with. */
  public static com.squareup.moshi.Moshi l() {
    return app.json.JsonCodec.moshi();
  }
}
