/*
 * Context node for one search engine, titled by the engine label, or by its key when it has no
 * label. It stores, refreshes and reads back the engine's search results in the local database,
 * keyed by engine key. Two lazies hang off it, both built by SearchEngineLazyInit: the
 * SearchFeature configuration and this engine's settings map within it.
 */
package app.channels;

import app.config.UrlPolicy;
import app.json.JsonStringsKt;
import app.article5.TagCacheHolder;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.db.query.DatabaseQuery;
import app.dispatch.PollType;
import app.flow.ProfileFlow;
import app.i18n.Localizer;
import app.mapping.SearchResult2;
import app.spacing.PreferencesConfig;
import app.ui.loading.ResultCallbackA;
import app.util.CursorUtil;
import com.bumptech.glide.d_2;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.feature.SearchEngine;
import com.renmetix.androidcore.engine.search.json.SearchResponse;
import com.renmetix.androidcore.engine.search.json.SearchResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SearchEngineNode extends ContextNode {
   public final Lazy config$delegate;
   public final Lazy engines$delegate;
   /** The same engines lazy under the name SearchResultCell reads it by (engines.getValue()). */
   public final Lazy engines;
   public final SearchEngine engine;

   public SearchEngineNode(SearchEngine engine, ContextNode parent) {
      super(parent);
      Intrinsics.checkNotNullParameter(engine, "engine");
      Intrinsics.checkNotNullParameter(parent, "parent");
      this.engine = engine;
      this.config$delegate = d_2.F(new SearchEngineLazyInit(this, 0));
      this.engines$delegate = d_2.F(new SearchEngineLazyInit(this, 1));
      this.engines = this.engines$delegate;
   }

   @Override
   public final String getTitle() {
      Localizer localizer = this.getSessionState();
      SearchEngine engine = this.engine;
      String label = engine.label;
      String title = label;
      if (label == null) {
         title = engine.key;
      }

      // Example: an engine with no label but key news is looked up as news.
      return localizer.lookupProject(title);
   }

   @Override
   public final ContextParcelable getShareData() {
      ContextType type = ContextType.SEARCH_ENGINE;
      ContextNode parent = this.parent;
      ContextParcelable shareData = parent != null ? parent.getShareData() : null;
      SearchEngine engine = this.engine;
      // Unlike the other context nodes here, the active flag is always passed as false, not taken
      // from this.active.
      return new ContextParcelable(type, engine, shareData, false);
   }

   /**
    * Runs a DatabaseQuery of kind 15 for this engine's key on the tag cache's database and returns
    * either the coroutine suspension marker or Unit.
    */
   public Object refresh(Continuation continuation) {
      TagCacheHolder dao = this.getDatabase().getTagCacheHolder();
      String key = this.engine.key;
      RoomDatabase database = dao.database;
      Object result = CursorUtil.runQuery(continuation, new DatabaseQuery(key, 15), database, false, true);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Unit unit = Unit.INSTANCE;
      // Any result that is not the suspension marker becomes Unit, so callers see only Unit or
      // COROUTINE_SUSPENDED.
      if (result != suspended) {
         result = unit;
      }

      if (result == suspended) {
         return result;
      }

      return unit;
   }

   /**
    * Collects a flow over this engine's result rows, in ascending sort order, into a
    * ResultCallbackA of kind 3 bound to this node.
    */
   public Object loadResults(PreferencesConfig existing, Continuation continuation) {
      TagCacheHolder dao = this.getDatabase().getTagCacheHolder();
      String key = this.engine.key;
      Intrinsics.checkNotNullParameter(key, "engineKey");
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      RoomSQLiteQuery query = d_2.e(1, "SELECT * FROM searchresult WHERE engine=? ORDER BY sort ASC");
      // Room binds arguments from index 1, so the single placeholder receives the engine key.
      query.bindString(1, key);
      return new ProfileFlow(dao, query, 3).collect(new ResultCallbackA(this, 3));
   }

   /**
    * Saves one page of search results as rows for this engine, with offset as the page's starting
    * sort position; a null or empty result list returns Unit without touching the database.
    */
   public Object storeResponse(SearchResponse response, int offset, Continuation continuation) {
      List results = response.getResults();
      Unit unit = Unit.INSTANCE;
      if (results != null && !results.isEmpty()) {
         // Capacity is the result count, since results is a collection; the 10 applies only to
         // non-collections.
         ArrayList entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
         Iterator iterator = results.iterator();

         int index = 0;
         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // Guards against the running int index wrapping negative after Integer.MAX_VALUE
            // items.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            SearchResult result = (SearchResult)item;
            Intrinsics.checkNotNullParameter(result, "json");
            String url = result.getUrl();
            SearchEngine engine = this.engine;
            Intrinsics.checkNotNullParameter(engine, "engine");
            List attachments;
            // Sort is the page offset plus the item's position. For example, offset 20 gives the
            // items sort values 20, 21, 22. Empty attachment lists are stored as null. The row id is
            // the url's md5 (guess: the digest the mappers key their rows with).
            entities.add(new SearchResult2(UrlPolicy.md5Hex(url), engine.key, url, result.getTitle(), result.getSummary(), result.getAuthors(), result.getCreated(), result.getContentType(), result.getContentDescription(), (attachments = result.getAttachments()) != null && !attachments.isEmpty() ? JsonStringsKt.toJsonString(attachments) : null, index + offset));
            index = nextIndex;
         }

         TagCacheHolder dao = this.getDatabase().getTagCacheHolder();
         RoomDatabase database = dao.database;
         // Writes all mapped rows in one PollType operation of kind 25, after the whole list is
         // built; a suspension is passed straight back to the caller.
         Object stored = CursorUtil.runQuery(continuation, new PollType(25, dao, entities), database, false, true);
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         if (stored != suspended) {
            stored = unit;
         }

         if (stored == suspended) {
            return stored;
         }
      }

      return unit;
   }

}
