/*
 * A single Function1 whose behaviour is picked by mode. Its four untyped slots mean different
 * things in each mode. Modes 0 and 1 take a Boolean: mode 0 passes a URI, two strings and a
 * context to MediaUtils.downloadLater when the value is true. Mode 1 writes bytes to a file in the
 * public Downloads folder and hands a FileProvider URI, or null when the value is false, to a
 * PollType callback. Mode 2 fills a LazyColumn from two maps of grouped agenda items, and any
 * other mode lists debug articles.
 */
package app.events;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.FileProvider;

import app.article.ArticleContentLambda;
import app.channels.AgendaItem;
import app.channels.ChannelContext;
import app.feed.ui.FeedScreen;
import app.feed.ui.ItemLambda;
import app.feed.ui.StickyHeaderLambda;
import app.forms.sync.ArticleListItemContent;
import app.groupchat.ListItemAccessor;
import app.conversation2.ConversationMapper;
import app.dispatch.PollType;

import com.renmetix.androidcore.content.appdebug.AppDebugArticlesListFragment;
import com.renmetix.androidcore.engine.database.entity.Source;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class ContentRenderer implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int mode;

    /**
     * This general constructor is used for modes 0, 2 and the default. The caller must put objects
     * of the types that mode casts to in each slot, or invoke throws ClassCastException.
     */
    public ContentRenderer(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * This fixes mode 1 and the slot layout: bytes in first, file name in second, callback in
     * third, context in fourth.
     */
    public ContentRenderer(String fileName, byte[] bytes, Context context, PollType callback) {
        this.mode = 1;
        this.second = fileName;
        this.first = bytes;
        this.fourth = context;
        this.third = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Date date;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    MediaUtils.downloadLater((Uri) this.first, (String) this.second, (String) this.third, (Context) this.fourth);
                }
                return unit;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    String str = (String) this.second;
                    // The file name becomes a child of the Downloads folder as it is, and
                    // writeBytes replaces any existing file with that name.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), str);
                    kotlin.io.FilesKt.writeBytes(file, (byte[]) this.first);
                    Context context = (Context) this.fourth;
                    ((PollType) this.third).invoke(FileProvider.getUriForFile(context, "com.renmetix.androidcore.fileprovider", file));
                } else {
                    ((PollType) this.third).invoke(null);
                }
                return unit;
            case 2:
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                tb.k.g(scope, "$this$LazyColumn");
                // The first slot is a MutableState holding a map from group key to a list of
                // AgendaItem; when the map is null, this first section is skipped.
                Map map = (Map) ((androidx.compose.runtime.MutableState) this.first).getValue();
                if (map != null) {
                    Collection values = map.values();
                    if (values != null) {
                        for (List items : (Collection<List>) values) {
                            AgendaItem agendaItem = (AgendaItem) eb.o_2.r0(items);
                            // A group gets a sticky header only when the helper returns a non-null
                            // item with a non-null start date. Without a header, its rows are
                            // still added.
                            if (!(agendaItem == null || (date = agendaItem.dateRange.getStartDate()) == null)) {
                                scope.stickyHeader(null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-641258111, true, new StickyHeaderLambda(date, (FeedScreen) this.third, agendaItem, 0)));
                            }
                            // Each row's key comes from ConversationMapper(29) applied to the
                            // item, and ListItemAccessor serves as the content-type function.
                            // Types 3 and 0 in this first section set its rows apart from the
                            // second section's types 2 and 1.
                            scope.items(items.size(), (kotlin.jvm.functions.Function1<Integer, Object>) index -> new ConversationMapper(29).invoke(items.get(index)), new ListItemAccessor(3, items), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemLambda(1, items, (FeedScreen) this.third)));
                        }
                    }
                }
                // A map in the second state that is null or empty adds nothing further.
                Map map3 = (Map) ((androidx.compose.runtime.State) this.second).getValue();
                if (map3 != null) {
                    if (map3.isEmpty()) {
                        map3 = null;
                    }
                    if (map3 != null) {
                        Map map4 = (Map) ((androidx.compose.runtime.MutableState) this.first).getValue();
                        androidx.compose.runtime.State showAllState = (androidx.compose.runtime.State) this.fourth;
                        // One item built from ArticleContentLambda with showAllState sits between
                        // the sections, and only when the first map has entries.
                        if (map4 != null && !map4.isEmpty()) {
                            scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1622969304, true, new ArticleContentLambda(5, (FeedScreen) this.third, showAllState)));
                        }
                        Map map5;
                        // The second map's groups render when showAllState is TRUE or when the
                        // first map is null or empty. For example, with two groups in the first
                        // map and showAll false, only those groups and the single middle item
                        // appear.
                        if (tb.k.b(showAllState.getValue(), (Object) Boolean.TRUE) || (map5 = (Map) ((androidx.compose.runtime.MutableState) this.first).getValue()) == null || map5.isEmpty()) {
                            for (List items2 : (Collection<List>) map3.values()) {
                                // Guess: past rows are keyed as the upcoming ones (ConversationMapper 29, the article id);
                                // the date of a day's group is its first event's start date.
                                AgendaItem agendaItem2 = (AgendaItem) eb.o_2.r0(items2);
                                if (!(agendaItem2 == null || (date = agendaItem2.dateRange.getStartDate()) == null)) {
                                    scope.stickyHeader(null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1391690718, true, new StickyHeaderLambda(date, (FeedScreen) this.third, agendaItem2, 1)));
                                }
                                scope.items(items2.size(), (kotlin.jvm.functions.Function1<Integer, Object>) index -> new ConversationMapper(29).invoke(items2.get(index)), new ListItemAccessor(2, items2), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemLambda(0, items2, (FeedScreen) this.third)));
                            }
                        }
                    }
                }
                return unit;
            default:
                androidx.compose.foundation.lazy.LazyListScope scope2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                tb.k.g(scope2, "$this$LazyColumn");
                // The default mode reads a list of articles from first, the fragment from second,
                // the Source from third and the ChannelContext from fourth.
                List list = (List) this.first;
                // The key function is null, so Compose keys each row by its position.
                scope2.items(list.size(), null, new ListItemAccessor(4, list), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ArticleListItemContent(list, list, (AppDebugArticlesListFragment) this.second, (Source) this.third, (ChannelContext) this.fourth)));
                return unit;
        }
    }
}
