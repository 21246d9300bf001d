/*
 * Routes a single Function1 call to one of many small bodies chosen by caseIndex. Each body reads
 * two values captured in first and second plus the call argument obj. Most bodies receive an
 * androidx.sqlite SQLiteConnection as obj and pass it, with a captured collection or entity, to a
 * member of a captured store or repository. The others react to UI or work input: a clicked View,
 * a downloaded file Uri, a WorkInfo, a search query string or a subscription flag. Every body
 * returns kotlin.Unit, so callers never get a result value back.
 */
package app.dispatch;

import Lc.Z_2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.alerts.AlertParams;
import analytics.AnalyticsEventData;
import analytics.AnalyticsHolder;
import app.article5.ArticleStore;
import app.article5.ChannelRepository;
import app.article5.CommentDao;
import app.article5.CommentStore;
import app.article5.ConversationStore;
import app.article5.DatabaseTransactions;
import app.article5.ProfileCollectionRepository;
import app.article5.ProfileDao;
import app.article5.ProfileDao2;
import app.article5.ProfileLoader;
import app.article5.TagCacheHolder;
import app.core2.AppServices;
import app.core2.ContextExtensionsKt;
import app.core2.UiEventSender;
import app.editgroup.DialogClickListener;
import app.events.MediaUtils;
import app.events.MediaCache;
import app.gallery.tasks.NewsletterItem;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.navigation.ShowContentCoroutine;
import app.navigation2.NavigationViewModel;
import app.ui.binding.SearchResultsBinding;
import app.webview.PluginBridge;

import com.renmetix.androidcore.content.bookmarks.BookmarksFragment;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/**
 * One kotlin.jvm.functions.Function1 callback class that multiplexes many unrelated lambdas; caseIndex picks the body run by
 * m, and first/second hold that body's two captured values. The casts in each case must match what
 * the constructing site passed, or m throws ClassCastException.
 */
public class PollType implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction and read only by the switch. Any value without its own case label,
     * such as 0, 1, 3, 8, 9, 12, a negative number or anything above 26, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Roles differ per case. Usually first is the owning store and second is the payload. In case
     * 6, first is the file name and second is the PluginBridge. In cases 17, 20 and 21, second
     * holds the SQLiteConnection and obj is a map instead.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the three values unchecked, so a mismatched type only shows up later as a
     * ClassCastException inside invoke.
     */
    public PollType(int i10, Object obj, Object obj2) {
        this.caseIndex = i10;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Casts first, second and obj to the types its case expects, does that case's single action
     * and returns Unit.
     */
    @Override // sb.k
    public final Object invoke(Object obj) {
        List emptyList = eb.w_2.l;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 2: {
                app.channels.ContextNode session = (app.channels.ContextNode) this.first;
                LinkedHashMap map = (LinkedHashMap) this.second;
                // In this case the argument is the View that triggered the callback, and it is
                // passed into the ShowContentCoroutine along with the captured session and map.
                View view = (View) obj;
                tb.k.g(view, "it");
                ShowContentCoroutine action = new ShowContentCoroutine(session, view, map, null);
                Lc.B_2.z(Z_2.l, null, null, action, 3);
                return unit;
            }
            case 4: {
                AnalyticsHolder holder = (AnalyticsHolder) this.first;
                AnalyticsEventData eventData = (AnalyticsEventData) this.second;
                // obj is the connection supplied by whoever runs this callback. The captured event
                // is written through holder.pendingEvents on that same connection rather than a
                // new one, and case 5 does the same through sentEvents with a list.
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                holder.pendingEvents.C(connection, eventData);
                return unit;
            }
            case 5: {
                AnalyticsHolder holder = (AnalyticsHolder) this.first;
                List list = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                holder.sentEvents.C(connection, list);
                return unit;
            }
            case 6: {
                String fileName = (String) this.first;
                PluginBridge holder = (PluginBridge) this.second;
                Uri uri = (Uri) obj;
                // A null Uri skips everything and still returns Unit, so no dialog is shown.
                if (uri != null) {
                    // The Context comes from the AppServices inside the bridge's component. It is
                    // used both to look up the UI event sender and localizer and as an argument to
                    // the click listener.
                    Context context = ((AppServices) holder.context.getComponent().holder.value).context;
                    MediaCache sizeLimit = MediaUtils.sizeLimit;
                    UiEventSender uiEvents = ContextExtensionsKt.getComponents(context).uiEventSender;
                    Localizer localize = ContextExtensionsKt.getComponents(context).getComponent();
                    tb.k.g(localize, "localize");
                    // The dialog gets a translated title, the translated message passed with the
                    // "%s" marker and fileName to Ic.v_2.U0, and translated OK and Cancel labels.
                    // The DialogClickListener is built with case value 4, the Uri and the Context.
                    UiEventSender.showDialog(uiEvents,
                            new AlertParams(localize.translate(StringKey.DOWNLOADS_OPEN_TITLE),
                                    Ic.v_2.U0(localize.translate(StringKey.DOWNLOADS_OPEN_MESSAGE), "%s", fileName),
                                    localize.translate(StringKey.OK), localize.translate(StringKey.CANCEL), 16),
                            new DialogClickListener(4, uri, context), 2);
                }
                return unit;
            }
            case 7: {
                NavigationViewModel viewModel = (NavigationViewModel) this.first;
                UUID id = (UUID) this.second;
                // The captured UUID goes into the Pair beside every WorkInfo, so each value
                // written to loadingState carries both the id and the work state.
                androidx.work.WorkInfo info = (androidx.work.WorkInfo) obj;
                E0.c_2.L((androidx.lifecycle.MutableLiveData) viewModel.loadingState, new kotlin.Pair(id, info)); // db.k = kotlin.Pair; raw: loadingState is typed FullRefreshResult
                return unit;
            }
            case 10: {
                BookmarksFragment bookmarksFragment = (BookmarksFragment) this.first;
                SearchResultsBinding searchResultsBinding = (SearchResultsBinding) this.second;
                String str = (String) obj;
                // A null query string changes nothing, including the stored query.
                if (str != null) {
                    String str2 = bookmarksFragment.getQuery();
                    // The list scrolls back to position 0 only when an earlier query exists and
                    // differs from the new one. From "cat" to "dog" it scrolls; from null to "dog"
                    // or from "dog" to "dog" it does not. In every non-null case the new query is
                    // stored afterwards.
                    if (str2 != null && !tb.k.b(str2, str)) {
                        searchResultsBinding.rowsView.scrollToPosition(0); // l0 = RecyclerView.scrollToPosition (R8 name; "back to the top")
                    }
                    bookmarksFragment.setQuery(str);
                }
                return unit;
            }
            case 11: {
                NewsletterItem newsletterItem = (NewsletterItem) this.first;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.second;
                // The Boolean is unboxed first, so a null argument throws NullPointerException
                // here, before either the state or the item changes.
                Boolean subscribed = (Boolean) obj;
                boolean booleanValue = subscribed;
                // Writes the Compose state and the item's subscribed field from the same value,
                // keeping the shown switch and the item in agreement.
                state.setValue(subscribed);
                newsletterItem.subscribed = booleanValue;
                return unit;
            }
            case 13: {
                // Cases 13 to 16, 18, 19, 22 to 26 and default follow the shape of cases 4 and 5.
                // obj is the connection, and the captured collection or entity goes with it to a
                // member of the store cast from first.
                ArrayList arrayList2 = (ArrayList) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                ((ChannelRepository) this.first).bookmarkCache.C(connection, arrayList2);
                return unit;
            }
            case 14: {
                List list = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                ((ChannelRepository) this.first).channelListCache.C(connection, list);
                return unit;
            }
            case 15: {
                List list6 = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                ((CommentStore) this.first).profileCache.B(connection, list6);
                return unit;
            }
            case 16: {
                ArrayList arrayList3 = (ArrayList) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                ((CommentStore) this.first).commentCache.C(connection, arrayList3);
                return unit;
            }
            case 17: {
                CommentDao commentDao = (CommentDao) this.first;
                // Unlike the surrounding cases, the connection is captured at construction and the
                // argument is the temporary ArrayMap. This callback must therefore be invoked with
                // maps, and every call reuses that one connection.
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) this.second;
                androidx.collection.ArrayMap tmpMap = (androidx.collection.ArrayMap) obj;
                tb.k.g(tmpMap, "_tmpMap");
                commentDao.fillProfiles(connection, tmpMap);
                return unit;
            }
            case 18: {
                ConversationStore conversationStore = (ConversationStore) this.first;
                Conversation conversation = (Conversation) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                conversationStore.collectionAdapter.B(connection, conversation);
                return unit;
            }
            case 19: {
                ArrayList arrayList4 = (ArrayList) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                ((ProfileLoader) this.first).profileAdapter.B(connection, arrayList4);
                return unit;
            }
            case 20: {
                // Same shape as case 17, but it calls loadProfiles on ProfileLoader; case 21 does
                // the same through ProfileDao.
                androidx.collection.ArrayMap tmpMap = (androidx.collection.ArrayMap) obj;
                tb.k.g(tmpMap, "_tmpMap");
                ((ProfileLoader) this.first).loadProfiles((androidx.sqlite.SQLiteConnection) this.second, tmpMap);
                return unit;
            }
            case 21: {
                androidx.collection.ArrayMap tmpMap = (androidx.collection.ArrayMap) obj;
                tb.k.g(tmpMap, "_tmpMap");
                ((ProfileDao) this.first).loadProfiles((androidx.sqlite.SQLiteConnection) this.second, tmpMap);
                return unit;
            }
            case 22: {
                ArrayList arrayList5 = (ArrayList) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                ((ProfileDao) this.first).deleteAdapter.C(connection, arrayList5);
                return unit;
            }
            case 23: {
                // The target cache is fetched through getChannelCache() when the callback runs,
                // rather than read from a field.
                List list7 = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                ((ProfileCollectionRepository) this.first).getChannelCache().C(connection, list7);
                return unit;
            }
            case 24: {
                // A single Profile is passed instead of a collection, as case 18 does with one
                // Conversation.
                Profile profile = (Profile) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                ((ProfileDao2) this.first).__insertAdapterOfProfile.C(connection, profile);
                return unit;
            }
            case 25: {
                ArrayList arrayList6 = (ArrayList) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                ((TagCacheHolder) this.first).__insertAdapterOfTagEntity.B(connection, arrayList6);
                return unit;
            }
            case 26: {
                ArrayList arrayList7 = (ArrayList) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                ((DatabaseTransactions) this.first).notificationDao.C(connection, arrayList7);
                return unit;
            }
            // Casts first to ArticleStore and second to List. Any unlisted caseIndex built with
            // other types fails at these casts with ClassCastException.
            default: {
                List list8 = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                tb.k.g(connection, "_connection");
                ((ArticleStore) this.first).lock.B(connection, list8);
                return unit;
            }
        }
    }
}
