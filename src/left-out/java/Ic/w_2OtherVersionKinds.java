package Ic;

// Kinds of Ic.w_2 that nothing in this version constructs -- kotlin.text's and kotlinx.coroutines' own lambdas R8
// merged in (the delimiter finders of rangesDelimitedBy with their two helpers, SafeCollector's context check) and
// restart lambdas of composables that draw their own in this version -- kept out of the build; this file is never
// compiled. Each method holds one branch of w_2.invoke (and the two private finders kinds 0 and 1 call), moved here
// line for line. The constructions in src/ and stubs/ are `new w_2(viewModel, 8)` (TableAppBarBinding),
// `new w_2(..., 9)`/`Ic.w_2(..., 9)` (DiffConfig, CursorCallback, CellBindingLambda, actions2.DispatchLambda,
// PagedGridView), `ProfileClickHandler(this, 3)` (GroupPropertiesViewModel), `new Ic.w_2(this, 13)`
// (ThreadItemViewModel) and ConversationListViewModel's swipe handler (kind 2); those kinds stay. The kinds here name
// yb.*, Pc.*, Qc.*, t.* and a0.m_2 (library internals) and members that exist nowhere (AppComponents.sessionEvents).

import I4.ConversationTypeConverter;
import app.feed.ui.FeedScreen;
import app.imageload.LoginUrlBuilder;
import app.article3.ActivityLauncher;
import app.logout.UriHandler;
import app.egl.AppComponents;
import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
import Lc.k0_2;
import android.view.View;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import app.util.FlowUtils;

final class w_2OtherVersionKinds {

    /**
     * Finds the first of the given chars at or after startIndex. Returns a pair of index and match
     * length, where the length is always 1, or null when none occurs.
     */
    private final Object findAnyChar(char[] chars, CharSequence charSequence, int startIndex) {
        Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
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
        Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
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

    private static Object kind0(int kind, Object target, Object first, Object second, Unit unit) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 receive the text and the start index as their two arguments.
                return findAnyChar((char[]) this.target, (CharSequence) first, ((Integer) second).intValue());
        }
    }

    private static Object kind1(int kind, Object target, Object first, Object second, Unit unit) {
        switch (kind) {
            case 1:
                return findAnyString((List) this.target, (CharSequence) first, ((Integer) second).intValue());
        }
    }

    private static Object kind4(int kind, Object target, Object first, Object second, Unit unit) {
        switch (kind) {
            case 4:
                NewGroupConversationPropertiesFragment newGroupConversationPropertiesFragment = (NewGroupConversationPropertiesFragment) this.target;
                a0.m_2 newGroupComposer = (a0.m_2) first;
                ((Integer) second).intValue();
                // The value passed with the composer comes from a0.b_2.q(1); the same call is used
                // in every Content and Render branch.
                newGroupConversationPropertiesFragment.Content(a0.b_2.q(1), newGroupComposer);
                return unit;
        }
    }

    private static Object kind5(int kind, Object target, Object first, Object second, Unit unit) {
        switch (kind) {
            case 5:
                EditGroupConversationNameImageFragment editGroupConversationNameImageFragment = (EditGroupConversationNameImageFragment) this.target;
                a0.m_2 editNameImageComposer = (a0.m_2) first;
                ((Integer) second).intValue();
                editGroupConversationNameImageFragment.Content(a0.b_2.q(1), editNameImageComposer);
                return unit;
        }
    }

    private static Object kind6(int kind, Object target, Object first, Object second, Unit unit) {
        switch (kind) {
            case 6:
                EditGroupConversationPropertiesFragment editGroupConversationPropertiesFragment = (EditGroupConversationPropertiesFragment) this.target;
                a0.m_2 editPropertiesComposer = (a0.m_2) first;
                ((Integer) second).intValue();
                editGroupConversationPropertiesFragment.Content(a0.b_2.q(1), editPropertiesComposer);
                return unit;
        }
    }

    private static Object kind7(int kind, Object target, Object first, Object second, Unit unit) {
        switch (kind) {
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
        }
    }

    private static Object kind10(int kind, Object target, Object first, Object second, Unit unit) {
        switch (kind) {
            case 10:
                n0.r_2 modifier = (n0.r_2) this.target;
                a0.m_2 converterComposer = (a0.m_2) first;
                ((Integer) second).intValue();
                ConversationTypeConverter.Render(modifier, converterComposer, a0.b_2.q(1));
                return unit;
        }
    }

    private static Object kind11(int kind, Object target, Object first, Object second, Unit unit) {
        switch (kind) {
            case 11:
                LoginUrlBuilder loginUrlBuilder = (LoginUrlBuilder) this.target;
                Intrinsics.checkNotNullParameter((t.f_2) first, "<unused var>");
                Intrinsics.checkNotNullParameter((t.g_2) second, "session");
                AppComponents appComponents = loginUrlBuilder.httpBuilder;
                // The session event is published before the URI event.
                FlowUtils.setValue((MutableLiveData) appComponents.sessionEvents, new ActivityLauncher(3, (t.g_2) second, loginUrlBuilder));
                FlowUtils.setValue((MutableLiveData) appComponents.uriEvents, new UriHandler());
                return unit;
        }
    }

    private static Object kind12(int kind, Object target, Object first, Object second, Unit unit) {
        switch (kind) {
            case 12:
                FeedScreen feedScreen = (FeedScreen) this.target;
                a0.m_2 feedComposer = (a0.m_2) first;
                ((Integer) second).intValue();
                feedScreen.Content(a0.b_2.q(1), feedComposer);
                return unit;
        }
    }

    private static Object kindDefault(int kind, Object target, Object first, Object second, Unit unit) {
        switch (kind) {
            default:
                FlagUserGeneratedContentFragment flagUserGeneratedContentFragment = (FlagUserGeneratedContentFragment) this.target;
                a0.m_2 flagComposer = (a0.m_2) first;
                ((Integer) second).intValue();
                flagUserGeneratedContentFragment.Content(a0.b_2.q(1), flagComposer);
                return unit;
        }
    }

}
