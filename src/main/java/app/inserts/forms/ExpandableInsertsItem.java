/*
 * Poll cell shown with the poll-insert layout. It takes its texts from the PollBlock and reads an
 * expanded flag once, in the constructor, from the current profile's INSERTS preferences into an
 * observable.
 */
package app.inserts.forms;

import com.renmetix.androidcore.R;
import app.channels.ContextNode;
import app.profile.PreferenceScope;
import app.profile.ProfileStore;
import app.quiz.DispatchTask;
import app.ui.binding.StringBuilderHelper;
import kotlin.Lazy;
import app.observable.BooleanObservable;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableInsertsItem extends FormDismissCell {
    public final String expandedKey;
    public final BooleanObservable expandedState2;
    public final Lazy lazyTask;
    public final int layoutId;
    public final PollBlock source;

    public ExpandableInsertsItem(PollBlock pollBlock, ContextNode contextNode) {
        super(pollBlock, contextNode);
        Intrinsics.checkNotNullParameter(contextNode, "context");
        this.source = pollBlock;
        // The key is the poll title with ".expanded" appended, e.g. "Weekly poll.expanded", so
        // polls that share a title share one stored flag.
        this.expandedKey = StringBuilderHelper.concat(pollBlock.title, ".expanded");
        this.lazyTask = com.bumptech.glide.d_2.F(new DispatchTask(22, pollBlock, contextNode));
        ProfileStore profileStore = contextNode.getCurrentProfile();
        Object appPreference = profileStore != null ? profileStore.getAppPreference(this.expandedKey, PreferenceScope.INSERTS) : null;
        Boolean bool = (Boolean) (appPreference instanceof Boolean ? appPreference : null);
        // A stored Boolean is used as is. A String counts as true only if it equals "true"
        // exactly, so "TRUE" or "yes" collapse the item. No profile, no value or any other type
        // starts it expanded.
        this.expandedState2 = new BooleanObservable(bool != null ? bool.booleanValue() : appPreference instanceof String ? Boolean.valueOf(((String) appPreference).equals("true")).booleanValue() : true);
        this.layoutId = R.layout.cell_poll_insert;
    }

    @Override
    public final String getPrimaryText() {
        return source.getText();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final String getQuaternaryText() {
        return source.getTitle2();
    }

    @Override
    public final int getSpanCount(Float f) {
        Float minimumWidth = getState().getMinimumWidth();
        if (minimumWidth != null) {
            float fFloatValue = minimumWidth.floatValue();
            // Example: with a minimum of 200, an offered width of 150 spans 2. A width of 250, a
            // null width or a null minimum uses the preferred span count.
            if (f != null && f.floatValue() < fFloatValue) {
                return 2;
            }
        }
        return getPreferredSpanCount();
    }
}
