package app.article5;

import app.dispatch.CaseDispatcher;
import androidx.room.RoomDatabase;
import app.cache.channel.EntityInsertAdapter;
import app.dbsupport.QueryHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Stores lists through a suspending database call.
 */
public final class ArticleStore {
   public final RoomDatabase database;
   public final EntityInsertAdapter lock;

   public ArticleStore(RoomDatabase database) {
      this.database = database;
      this.lock = new EntityInsertAdapter(19);
   }

   /**
    * The write runs through a CaseDispatcher with case 27 on this store. The flags passed are
    * false then true.
    */
   public final Object upsertArticles(List list, Continuation continuation) {
      Object result = QueryHelpers.runSuspending(
         continuation, new CaseDispatcher(27, this, list), this.database, false, true
      );
      // The suspension marker is passed back unchanged so the coroutine machinery can resume the
      // call later. Any other result is reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /** The Tag rows' INSERT OR REPLACE under the names the Kotlin callers use on articleTagDao(). */
   public final Object insertTags(List list, Continuation<? super Unit> continuation) {
      return upsertArticles(list, continuation);
   }

   public final Object insertAll(List list, Continuation<? super Unit> continuation) {
      return upsertArticles(list, continuation);
   }

   /*
    * The Tag reads and deletes the timeline's article loader (app.timeline.ArticleCollectionLoader)
    * calls on articleTagDao(): the article's tag names in one channel (ArticleQuery2 case 6:
    * "SELECT DISTINCT tag FROM tag WHERE articleId=? AND channelId=? AND channelCategory=?") and
    * the delete of its tags in one channel (ArticleSourceQuery's tag delete:
    * "DELETE FROM tag WHERE articleId=? AND channelId=?").
    */
   public final Object getTags(long articleId, long channelId, String channelCategory, Continuation<? super List<String>> continuation) {
      return QueryHelpers.runSuspending(continuation, new ArticleQuery2(articleId, channelId, channelCategory, 6), this.database, true, false);
   }

   public final Object deleteTags(long articleId, long channelId, Continuation<? super Unit> continuation) {
      return QueryHelpers.runSuspending(continuation, new ArticleSourceQuery(articleId, channelId, 2), this.database, false, true);
   }

   /**
    * Removes every tag row of the article, whatever its channel (RoomQueryCallable case 27:
    * "DELETE FROM tag WHERE articleId=?"), as the reporter sync (app.download.ReporterSyncCoroutine)
    * clears each pending article before deleting the articles themselves.
    */
   public final Object unsaveArticle(long articleId, Continuation<? super Unit> continuation) {
      return QueryHelpers.runSuspending(continuation, new RoomQueryCallable(articleId, 27), this.database, false, true);
   }
}
