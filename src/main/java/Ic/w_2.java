/*
 * Bundles several two-argument callbacks into one Function2: the kind field picks which body
 * invoke runs, and target holds the object that body acts on. The swipe-style bodies read the
 * adapter position from a ViewHolder, look up the matching item in a view model's current list,
 * start a coroutine and raise the loading flag. The other bodies toggle a selected profile, edit
 * per-engine search filters, or forward to a wrapped one-argument function. Each body returns Unit
 * except the forwarding one, which returns an Integer.
 */
package Ic;

import Lc.B_2;
import Lc.Z_2;
import kotlinx.coroutines.Job;

import android.view.View;

import app.article.ArticleItem;
import app.article.ArticleRowCell;
import app.channels.ArticleCell;
import app.channels.ContextNode;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import app.channels.ProfileNode;
import app.channels.SearchEngineNode;
import app.conversation2.ConversationItem;
import app.conversations.ConversationListViewModel;
import app.conversations.LeaveGroupsLauncherCoroutine;
import app.groupchat.GroupPropertiesViewModel;
import app.ui.support.BaseItem;
import app.search.SearchViewModel;
import app.bookmarks.work.SelectArticleCoroutine;
import app.bookmarks.work.ThreadItemViewModel;
import app.util.FlowUtils;

import com.renmetix.androidcore.engine.database.entity.Profile;

import androidx.lifecycle.MutableLiveData;
import g2.h0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/* Two-argument lambdas sharing one class; kind selects which body runs. */
public final class w_2 implements Function2<Object, Object, Object> {
    /**
     * Picks the body in invoke; any value without its own case falls into the default branch,
     * which treats target as a ThreadItemViewModel.
     */
    public final int kind;
    public final Object target;

    public w_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The first argument is ignored; only kind and target are kept, as in the two-argument
     * constructor.
     */
    public w_2(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 2:
                ConversationListViewModel conversationListViewModel = (ConversationListViewModel) this.target;
                ViewHolder viewHolder = (ViewHolder) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                List conversations = (List) conversationListViewModel.conversationFlow.getValue();
                // The adapter position indexes straight into the flow's current list, so the item
                // must sit where the adapter bound it; a null list yields no conversation and
                // nothing happens.
                BaseItem baseItem = conversations != null ? (BaseItem) conversations.get(viewHolder.getBindingAdapterPosition()) : null;
                ConversationItem conversationItem = baseItem instanceof ConversationItem ? (ConversationItem) baseItem : null;
                Conversation conversation = conversationItem != null ? conversationItem.conversation : null;
                if (conversation != null) {
                    // Cancelling any earlier job before launching keeps leaveJob pointing at one
                    // job, while leavingConversationIds keeps growing, so after two quick swipes
                    // both ids are in the set when the second job starts.
                    Job leaveJob = conversationListViewModel.leaveJob;
                    if (leaveJob != null) {
                        leaveJob.cancel(null);
                    }
                    conversationListViewModel.leavingConversationIds.add(conversation.getId());
                    conversationListViewModel.leaveJob = B_2.z(h0_2.j(conversationListViewModel), h0_2.j(conversationListViewModel).l.m(Sc.d_2.n), null, new LeaveGroupsLauncherCoroutine(conversationListViewModel, null), 2);
                    FlowUtils.setValue(conversationListViewModel.loading, Boolean.TRUE);
                }
                return unit;
            case 3:
                GroupPropertiesViewModel groupPropertiesViewModel = (GroupPropertiesViewModel) this.target;
                MutableLiveData selectedProfiles = groupPropertiesViewModel.selectedProfiles;
                View view = (View) first;
                ContextNode contextNode = (ContextNode) second;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(contextNode, "context");
                ProfileNode profileNode = contextNode instanceof ProfileNode ? (ProfileNode) contextNode : null;
                if (profileNode != null) {
                    Profile profile = profileNode.profile;
                    List currentProfiles = (List) selectedProfiles.getValue();
                    ArrayList updatedProfiles = currentProfiles != null ? eb.o_2.W0(currentProfiles) : new ArrayList();
                    // Looks for a selected profile with the same uid, which gives a toggle: with
                    // selection [A, B], tapping B leaves [A], and tapping C instead gives [A, B,
                    // C].
                    Iterator it = updatedProfiles.iterator();
                    Object match;
                    while (true) {
                        if (it.hasNext()) {
                            match = it.next();
                            if (Intrinsics.areEqual(((Profile) match).getUid(), profile.getUid())) {
                                break;
                            }
                        } else {
                            match = null;
                            break;
                        }
                    }
                    Profile existingProfile = (Profile) match;
                    if (existingProfile != null) {
                        updatedProfiles.remove(existingProfile);
                    } else {
                        updatedProfiles.add(profile);
                    }
                    FlowUtils.setValue(selectedProfiles, updatedProfiles);
                    // hasChanges is raised on both add and remove, so toggling a profile off and
                    // back on still counts as a change.
                    FlowUtils.setValue(groupPropertiesViewModel.hasChanges, Boolean.TRUE);
                }
                return unit;
            case 8:
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                String filterKey = (String) first;
                List values = (List) second;
                Intrinsics.checkNotNullParameter(filterKey, "filterKey");
                Map map = (Map) searchViewModel.getConfigMap().getValue();
                // Filters are kept per engine: the outer map is keyed by engine key and each inner
                // map by filter key.
                Map filters = map != null ? eb.C_2.k0(map) : new LinkedHashMap();
                SearchEngineNode searchEngineNode = (SearchEngineNode) searchViewModel.selectedResultData.getValue();
                // With no engine selected, the engine is taken from getEngines() through
                // eb.o_2.p0.
                if (searchEngineNode == null) {
                    searchEngineNode = (SearchEngineNode) eb.o_2.p0(searchViewModel.getEngines());
                }
                String engineId = searchEngineNode.engine.key;
                if (filters.containsKey(engineId)) {
                    Map engineFilters = (Map) filters.get(engineId);
                    Map updatedFilters = null;
                    if (engineFilters != null) {
                        updatedFilters = eb.C_2.k0(engineFilters);
                        // Null or empty values clear the filter: with {web: {lang: [en]}},
                        // filterKey lang and an empty list give {web: {}}.
                        if (values == null || values.isEmpty()) {
                            updatedFilters.remove(filterKey);
                        } else {
                            updatedFilters.put(filterKey, values);
                        }
                    }
                    filters.put(engineId, updatedFilters);
                } else if (values != null) {
                    filters.put(engineId, eb.D_2.a0(new Pair(filterKey, values)));
                }
                // The edited map is written back whole, so observers of getConfigMap see one
                // update per call.
                FlowUtils.setValue(searchViewModel.getConfigMap(), filters);
                return unit;
            case 9:
                ((Integer) second).intValue();
                // Passes only the first argument to the wrapped function and returns its number as
                // an Integer; second is checked by the cast but otherwise ignored.
                return Integer.valueOf(((Number) ((Function1) this.target).invoke(first)).intValue());
            // Kind 13 (ThreadItemViewModel's swipe); built kinds 2, 3, 8, 9 above; unbuilt kinds: w_2OtherVersionKinds.
            default:
                ThreadItemViewModel threadItemViewModel = (ThreadItemViewModel) this.target;
                ViewHolder threadViewHolder = (ViewHolder) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(threadViewHolder, "viewHolder");
                List threadItems = (List) threadItemViewModel.items.getValue();
                // Follows the conversation swipe: the bound position selects the item, and only
                // ArticleRowCell items carry an article cell.
                BaseItem threadBaseItem = threadItems != null ? (BaseItem) threadItems.get(threadViewHolder.getBindingAdapterPosition()) : null;
                ArticleItem articleItem = threadBaseItem instanceof ArticleRowCell ? (ArticleRowCell) threadBaseItem : null;
                ArticleCell articleCell = articleItem != null ? articleItem.context : null;
                if (articleCell != null) {
                    // selectedArticle is set before the coroutine is launched; unlike the
                    // conversation case, no earlier job is cancelled or kept.
                    threadItemViewModel.selectedArticle = articleCell;
                    B_2.z(Z_2.l, Sc.d_2.n, null, new SelectArticleCoroutine(threadItemViewModel, articleCell, null), 2);
                    FlowUtils.setValue(threadItemViewModel.loading, Boolean.TRUE);
                }
                return unit;
        }
    }
}
