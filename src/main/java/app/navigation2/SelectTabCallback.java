/*
 * Finds the bottom navigation tab that shows a given article or channel and reports it to a
 * waiting coroutine through the shared selected holder. An ArticleCell matches an ArticleCell tab
 * with the same article id and source id. A ChannelContext matches a ChannelContext tab with the
 * same channel id and an equal category, and any other item never matches. Both kinds scan every
 * item without stopping, so the last match wins. Afterwards both resume the continuation with
 * Unit, even when nothing matched and selected is left unchanged.
 */
package app.navigation2;

import com.renmetix.androidcore.R;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Iterator;
import java.util.List;

import app.events.ResultCallback;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import menus.NavigationMenus;
import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import tabs.IconImageResult;
import androidx.appcompat.app.AppCompatActivity;

public final class SelectTabCallback implements ResultCallback {
   /**
    * Holds the kind passed to the constructor, not the position of a tab.
    */
   public final int tabIndex;
   public final Continuation continuation;
   public final ContextNode item;
   /**
    * Receives the result: a boxed Integer position for kind 0, or the IconImageResult entry itself
    * for other kinds.
    */
   public final Ref.ObjectRef selected;

   public SelectTabCallback(Continuation continuation, ContextNode item, Ref.ObjectRef selected, int tabi) {
      this.tabIndex = tabi;
      this.continuation = continuation;
      this.item = item;
      this.selected = selected;
   }

   // kind 0 stores the matching tab's position, other kinds store the matching tab itself
   @Override
   public final void onResult(AppCompatActivity activity) {
      switch (this.tabIndex) {
         case 0: {
            View view = activity.findViewById(R.id.app_navigation);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            List list = NavigationMenus.getItems((BottomNavigationView) view);
            if (!list.isEmpty()) {
               Iterator iterator = list.iterator();
               int i = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int index = i + 1;
                  // i goes negative only if the counter has overflowed past Integer.MAX_VALUE
                  // items.
                  if (i < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  IconImageResult entry = (IconImageResult) next;
                  ContextNode item = this.item;
                  boolean isArticle = item instanceof ArticleCell;
                  Ref.ObjectRef selected = this.selected;
                  if (isArticle) {
                     ContextNode entryNode = entry.node;
                     if (entryNode instanceof ArticleCell) {
                        long articleid = ((ArticleCell) entryNode).getData().getArticle().getId();
                        ArticleCell articleCell = (ArticleCell) item;
                        // Both ids must agree. Example: an item for article 42 from source 7
                        // matches the second tab in [channel tab, article 42/7], and selected
                        // becomes 1; article 42 from source 8 leaves selected unchanged.
                        if (articleid == articleCell.getData().getArticle().getId()
                              && ((ArticleCell) entry.node).getData().getArticle().getSourceId()
                              == articleCell.getData().getArticle().getSourceId()) {
                           selected.element = i;
                        }
                     }
                  } else if (item instanceof ChannelContext) {
                     ContextNode entryNode = entry.node;
                     if (entryNode instanceof ChannelContext) {
                        long id = ((ChannelContext) entryNode).channel.getId();
                        ChannelContext categoryCell = (ChannelContext) item;
                        if (id == categoryCell.channel.getId()
                              && Intrinsics.areEqual(((ChannelContext) entry.node).channel.getCategory(), categoryCell.channel.getCategory())) {
                           selected.element = i;
                        }
                     }
                  }
                  i = index;
               }
            }

            // Resumed only after the whole scan, so the waiting code sees the final value of
            // selected.
            this.continuation.resumeWith(Unit.INSTANCE);
            return;
         }
         default: {
            View view = activity.findViewById(R.id.app_navigation);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            List list = NavigationMenus.getItems((BottomNavigationView) view);
            if (!list.isEmpty()) {
               // Same matching as kind 0 but without a position counter; the entry object takes
               // the place of the index.
               for (IconImageResult entry : (List<IconImageResult>) list) {
                  ContextNode item = this.item;
                  boolean isArticle = item instanceof ArticleCell;
                  Ref.ObjectRef selected = this.selected;
                  if (isArticle) {
                     ContextNode entryNode = entry.node;
                     if (entryNode instanceof ArticleCell) {
                        long articleid = ((ArticleCell) entryNode).getData().getArticle().getId();
                        ArticleCell articleCell = (ArticleCell) item;
                        if (articleid == articleCell.getData().getArticle().getId()
                              && ((ArticleCell) entry.node).getData().getArticle().getSourceId()
                              == articleCell.getData().getArticle().getSourceId()) {
                           // For the earlier example, this stores the second tab's IconImageResult
                           // rather than the number 1.
                           selected.element = entry;
                        }
                     }
                     // An article item skips the channel test, just as the else-if does for kind
                     // 0.
                     continue;
                  }
                  if (item instanceof ChannelContext) {
                     ContextNode entryNode = entry.node;
                     if (entryNode instanceof ChannelContext) {
                        long id = ((ChannelContext) entryNode).channel.getId();
                        ChannelContext categoryCell = (ChannelContext) item;
                        if (id == categoryCell.channel.getId()
                              && Intrinsics.areEqual(((ChannelContext) entry.node).channel.getCategory(), categoryCell.channel.getCategory())) {
                           selected.element = entry;
                        }
                     }
                  }
               }
            }

            this.continuation.resumeWith(Unit.INSTANCE);
            return;
         }
      }
   }
}
