package Ic;

import Lc.B_2;
import Lc.Z_2;
import Lc.k0_2;

import android.view.View;

import app.article.ArticleItem;
import app.article.ArticleRowCell;
import app.channels.ArticleCell;
import app.channels.ContextNode;
import channels.ConversationNode;
import app.channels.ProfileNode;
import app.channels.SearchEngineNode;
import app.egl.AppComponents;
import conversationitems.ConversationItem;
import app.conversations.ConversationListViewModel;
import app.conversations.LeaveGroupsLauncherCoroutine;
import I4.ConversationTypeConverter;
import app.feed.ui.FeedScreen;
import app.groupchat.GroupPropertiesViewModel;
import app.imageload.LoginUrlBuilder;
import app.article3.ActivityLauncher;
import app.ui.support.BaseItem;
import app.logout.UriHandler;
import app.search.SearchViewModel;
import app.bookmarks.work.SelectArticleCoroutine;
import app.bookmarks.work.ThreadItemViewModel;
import app.util.FlowUtils;

import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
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
import tb.Intrinsics;

import u2.q0_2;

/* Two-argument lambdas sharing one class; kind selects which body runs. */
public final class w_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    /**
     * Constructor used when the lambda captures a target; kind picks the branch of invoke that
     * runs against it.
     */
    public w_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The first argument is ignored; only kind and target are stored, in the same way as the other
     * constructor.
     */
    public w_2(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Finds the first of the given chars at or after startIndex. Returns a pair of index and match
     * length, where the length is always 1, or null when none occurs.
     */
    private final Object findAnyChar(char[] chars, CharSequence charSequence, int startIndex) {
        Intrinsics.g(charSequence, "$this$DelimitedRangesSequence");
        int index = n_2.k1(charSequence, chars, startIndex, false);
        if (index >= 0) {
            return new Pair(Integer.valueOf(index), 1);
        }
        return null;
    }

    /**
     * Finds the earliest position at or after startIndex where any listed string matches. Returns
     * a pair of index and matched length, or null. At one position, the list order decides which
     * string wins.
     */
    private final Object findAnyString(List list, CharSequence charSequence, int startIndex) {
        Intrinsics.g(charSequence, "$this$DelimitedRangesSequence");
        Object next;
        String str;
        Pair pair = null;
        // With a single candidate this falls back to a plain substring search, so the
        // position-by-position scan is only used for two or more strings.
        if (list.size() == 1) {
            String single = (String) eb.o_2.K0(list);
            int index = n_2.j1(charSequence, single, startIndex, false, 4);
            if (index >= 0) {
                pair = new Pair(Integer.valueOf(index), single);
            }
        } else {
            // A negative start is clamped to 0 so the scan range never begins before the text.
            if (startIndex < 0) {
                startIndex = 0;
            }
            // The range runs up to length inclusive, so an empty candidate can still match at the
            // very end. For "ab" from 0, positions 0, 1 and 2 are tried.
            yb.b_2 range = new yb.d_2(startIndex, charSequence.length(), 1);
            boolean isString = charSequence instanceof String;
            int step = range.n;
            int last = range.m;
            // Strings take the region-compare path; any other CharSequence is compared through the
            // generic region-match helper below.
            if (isString) {
                // The loop is entered only when the range is non-empty for its step direction.
                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                    int index = startIndex;
                    while (true) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                next = it.next();
                                str = (String) next;
                                if (v_2.R0(0, index, str.length(), str, (String) charSequence, false)) {
                                    break;
                                }
                            } else {
                                next = null;
                                break;
                            }
                        }
                        String found = (String) next;
                        if (found != null) {
                            pair = new Pair(Integer.valueOf(index), found);
                            break;
                        }
                        // The check comes before the increment, so the last position is tested
                        // once and index never steps past it.
                        if (index == last) {
                            break;
                        }
                        index += step;
                    }
                }
            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                int index = startIndex;
                while (true) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            next = it.next();
                            str = (String) next;
                            if (n_2.q1(str, 0, charSequence, index, str.length(), false)) {
                                break;
                            }
                        } else {
                            next = null;
                            break;
                        }
                    }
                    String found = (String) next;
                    if (found != null) {
                        pair = new Pair(Integer.valueOf(index), found);
                        break;
                    }
                    if (index == last) {
                        break;
                    }
                    index += step;
                }
            }
        }
        if (pair != null) {
            // The matched string is swapped for its length, so both finders return the same
            // (index, length) shape.
            return new Pair(pair.l, Integer.valueOf(((String) pair.m).length()));
        }
        return null;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 receive the text and the start index as their two arguments.
                return findAnyChar((char[]) this.target, (CharSequence) first, ((Integer) second).intValue());
            case 1:
                return findAnyString((List) this.target, (CharSequence) first, ((Integer) second).intValue());
            case 2:
                ConversationListViewModel conversationListViewModel = (ConversationListViewModel) this.target;
                q0_2 viewHolder = (q0_2) first;
                ((Integer) second).intValue();
                Intrinsics.g(viewHolder, "viewHolder");
                r2.r_2 conversations = (r2.r_2) conversationListViewModel.conversations.d();
                // A null list or a non-conversation row makes this a no-op.
                BaseItem baseItem = conversations != null ? (BaseItem) conversations.get(viewHolder.d()) : null;
                ConversationItem conversationItem = baseItem instanceof ConversationItem ? (ConversationItem) baseItem : null;
                ConversationNode conversation = conversationItem != null ? conversationItem.conversation : null;
                if (conversation != null) {
                    k0_2 leaveJob = conversationListViewModel.leaveJob;
                    if (leaveJob != null) {
                        // Any earlier leave job is cancelled first, so only one leave request runs
                        // at a time. The id set keeps growing, so earlier conversations are still
                        // included.
                        leaveJob.a(null);
                    }
                    conversationListViewModel.leavingConversationIds.add(conversation.id);
                    // The job is stored so a later swipe can cancel it.
                    conversationListViewModel.leaveJob = B_2.z(h0_2.j(conversationListViewModel), h0_2.j(conversationListViewModel).l.m(Sc.d_2.n), null, new LeaveGroupsLauncherCoroutine(conversationListViewModel, null), 2);
                    FlowUtils.setValue(conversationListViewModel.loading, Boolean.TRUE);
                }
                return unit;
            case 3:
                GroupPropertiesViewModel groupPropertiesViewModel = (GroupPropertiesViewModel) this.target;
                MutableLiveData selectedProfiles = groupPropertiesViewModel.selectedProfiles;
                View view = (View) first;
                ContextNode contextNode = (ContextNode) second;
                Intrinsics.g(view, "view");
                Intrinsics.g(contextNode, "context");
                ProfileNode profileNode = contextNode instanceof ProfileNode ? (ProfileNode) contextNode : null;
                if (profileNode != null) {
                    Profile profile = profileNode.profile;
                    List currentProfiles = (List) selectedProfiles.getValue();
                    // The update works on a copy so the new list is published as a fresh value.
                    ArrayList updatedProfiles = currentProfiles != null ? eb.o_2.W0(currentProfiles) : new ArrayList();
                    Iterator it = updatedProfiles.iterator();
                    Object match;
                    while (true) {
                        if (it.hasNext()) {
                            match = it.next();
                            // Profiles are matched by uid, not identity, so tapping a selected
                            // profile removes it instead of adding a duplicate.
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
                    FlowUtils.setValue(groupPropertiesViewModel.hasChanges, Boolean.TRUE);
                }
                return unit;
            case 4:
                NewGroupConversationPropertiesFragment newGroupConversationPropertiesFragment = (NewGroupConversationPropertiesFragment) this.target;
                a0.m_2 newGroupComposer = (a0.m_2) first;
                ((Integer) second).intValue();
                // The value passed with the composer comes from a0.b_2.q(1); the same call is used
                // in every Content and Render branch.
                newGroupConversationPropertiesFragment.Content(a0.b_2.q(1), newGroupComposer);
                return unit;
            case 5:
                EditGroupConversationNameImageFragment editGroupConversationNameImageFragment = (EditGroupConversationNameImageFragment) this.target;
                a0.m_2 editNameImageComposer = (a0.m_2) first;
                ((Integer) second).intValue();
                editGroupConversationNameImageFragment.Content(a0.b_2.q(1), editNameImageComposer);
                return unit;
            case 6:
                EditGroupConversationPropertiesFragment editGroupConversationPropertiesFragment = (EditGroupConversationPropertiesFragment) this.target;
                a0.m_2 editPropertiesComposer = (a0.m_2) first;
                ((Integer) second).intValue();
                editGroupConversationPropertiesFragment.Content(a0.b_2.q(1), editPropertiesComposer);
                return unit;
            case 7:
                Pc.v_2 collector = (Pc.v_2) this.target;
                int count = ((Integer) first).intValue();
                hb.f_2 element = (hb.f_2) second;
                hb.g_2 key = element.getKey();
                hb.f_2 collectElement = collector.p.d0(key);
                // For any key other than the job key, the element must be the same instance as in
                // the collector's context. Otherwise MIN_VALUE is returned so the final count
                // cannot equal the expected size.
                if (key != Lc.w_2.m) {
                    return element != collectElement ? Integer.MIN_VALUE : Integer.valueOf(count + 1);
                }
                Lc.e0_2 collectJob = (Lc.e0_2) collectElement;
                Lc.e0_2 emissionJob = (Lc.e0_2) element;
                // Walk up through scope coroutines until reaching the collecting job or another job
                while (true) {
                    if (emissionJob == null) {
                        break;
                    }
                    if (emissionJob == collectJob || !(emissionJob instanceof Qc.p_2)) {
                        break;
                    }
                    Lc.o_2 parentHandle = (Lc.o_2) k0_2.m.get((Qc.p_2) emissionJob);
                    emissionJob = parentHandle != null ? parentHandle.getParent() : null;
                }
                if (emissionJob != collectJob) {
                    throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                }
                // The count only increases when a collecting job exists, so a context with no job
                // still compares equal.
                return collectJob != null ? Integer.valueOf(count + 1) : Integer.valueOf(count);
            case 8:
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                String filterKey = (String) first;
                List values = (List) second;
                Intrinsics.g(filterKey, "filterKey");
                Map map = (Map) searchViewModel.selectedFilters.d();
                // The filters map is copied before editing so a new value is published instead of
                // mutating the current one.
                Map filters = map != null ? eb.C_2.k0(map) : new LinkedHashMap();
                SearchEngineNode searchEngineNode = (SearchEngineNode) searchViewModel.selectedEngine.d();
                if (searchEngineNode == null) {
                    // Without a selected engine, the first engine is used; an empty engine list is
                    // not handled here.
                    searchEngineNode = (SearchEngineNode) eb.o_2.p0(searchViewModel.engines);
                }
                String engineId = searchEngineNode.engine.id;
                if (filters.containsKey(engineId)) {
                    Map engineFilters = (Map) filters.get(engineId);
                    Map updatedFilters = null;
                    if (engineFilters != null) {
                        updatedFilters = eb.C_2.k0(engineFilters);
                        // A null or empty value list clears that filter key for the engine.
                        if (values == null || values.isEmpty()) {
                            updatedFilters.remove(filterKey);
                        } else {
                            updatedFilters.put(filterKey, values);
                        }
                    }
                    // Ownership of the updated map passes to filters; a null inner map stays
                    // stored as null.
                    filters.put(engineId, updatedFilters);
                } else if (values != null) {
                    filters.put(engineId, eb.D_2.a0(new Pair(filterKey, values)));
                }
                FlowUtils.setValue(searchViewModel.selectedFilters, filters);
                return unit;
            case 9:
                ((Integer) second).intValue();
                // Adapts a one-argument int function by ignoring the second argument.
                return Integer.valueOf(((Number) ((Function1) this.target).invoke(first)).intValue());
            case 10:
                n0.r_2 modifier = (n0.r_2) this.target;
                a0.m_2 converterComposer = (a0.m_2) first;
                ((Integer) second).intValue();
                ConversationTypeConverter.Render(modifier, converterComposer, a0.b_2.q(1));
                return unit;
            case 11:
                LoginUrlBuilder loginUrlBuilder = (LoginUrlBuilder) this.target;
                Intrinsics.g((t.f_2) first, "<unused var>");
                Intrinsics.g((t.g_2) second, "session");
                AppComponents appComponents = loginUrlBuilder.httpBuilder;
                // The session event is published before the URI event.
                FlowUtils.setValue((MutableLiveData) appComponents.sessionEvents, new ActivityLauncher(3, (t.g_2) second, loginUrlBuilder));
                FlowUtils.setValue((MutableLiveData) appComponents.uriEvents, new UriHandler());
                return unit;
            case 12:
                FeedScreen feedScreen = (FeedScreen) this.target;
                a0.m_2 feedComposer = (a0.m_2) first;
                ((Integer) second).intValue();
                feedScreen.Content(a0.b_2.q(1), feedComposer);
                return unit;
            case 13:
                ThreadItemViewModel threadItemViewModel = (ThreadItemViewModel) this.target;
                q0_2 threadViewHolder = (q0_2) first;
                ((Integer) second).intValue();
                Intrinsics.g(threadViewHolder, "viewHolder");
                r2.r_2 threadItems = (r2.r_2) threadItemViewModel.items.d();
                BaseItem threadBaseItem = threadItems != null ? (BaseItem) threadItems.get(threadViewHolder.d()) : null;
                // Only article rows select an article; other rows leave the state unchanged.
                ArticleItem articleItem = threadBaseItem instanceof ArticleRowCell ? (ArticleRowCell) threadBaseItem : null;
                ArticleCell articleCell = articleItem != null ? articleItem.article : null;
                if (articleCell != null) {
                    // The selection is recorded before launching the coroutine, so the coroutine
                    // sees the chosen article.
                    threadItemViewModel.selectedArticle = articleCell;
                    B_2.z(Z_2.l, Sc.d_2.n, null, new SelectArticleCoroutine(threadItemViewModel, articleCell, null), 2);
                    FlowUtils.setValue(threadItemViewModel.loading, Boolean.TRUE);
                }
                return unit;
            default:
                FlagUserGeneratedContentFragment flagUserGeneratedContentFragment = (FlagUserGeneratedContentFragment) this.target;
                a0.m_2 flagComposer = (a0.m_2) first;
                ((Integer) second).intValue();
                flagUserGeneratedContentFragment.Content(a0.b_2.q(1), flagComposer);
                return unit;
        }
    }
}
