/*
 * Carries a suspended SearchRepository.storeResponse call, keeping a response, a channel, a list
 * and an int across suspension, and on resume re-enters storeResponse with a null response, offset
 * 0 and itself.
 */
package app.channels;

import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.search.json.SearchResponse;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchResponseContinuation extends ContinuationImpl {
   public SearchRepository L$0;
   public SearchResponse L$1;
   public Channel L$2;
   public List L$3;
   public int I$0;
   public Object result;
   public int label;
   public final SearchRepository this$0;

   public SearchResponseContinuation(SearchRepository owner, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.storeResponse(null, 0, this);
   }
}
