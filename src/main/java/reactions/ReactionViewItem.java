package reactions;

import com.renmetix.androidcore.R;
import app.article2.ReactionType;
import app.channels.BasicProfileNode;
import app.ui.support.BaseItem;
import com.renmetix.androidcore.engine.database.models.BasicProfile;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row of the article's reactions list (TelviVexViewModel's paged rows, built by ResultCallbackA kind 2 from each
 * (profile, reaction code) pair): the reacting user and the reaction they gave. Written from its two users:
 * ResultCallbackA builds it from the user's node and the reaction, ContentCellBinding variant 0 (cell_basic_profile)
 * binds author.profile, reaction and the avatar description, and its click (datepicker.j) opens the item.
 */
public final class ReactionViewItem extends BaseItem {
    /** The reacting user; the row's context, so a click opens that user. */
    public final BasicProfileNode author;
    /** The reaction the user gave; null when the code matches none this version knows. */
    public final ReactionType reaction;

    public ReactionViewItem(BasicProfileNode author, ReactionType reaction) {
        super(author, null, (kotlin.jvm.functions.Function2) null);
        Intrinsics.checkNotNullParameter(author, "author");
        this.author = author;
        this.reaction = reaction;
    }

    /** Same row when it is the same user (by uid). */
    @Override
    public boolean isSameAs(BaseItem other) {
        return other instanceof ReactionViewItem
                && Intrinsics.areEqual(author.profile.getUid(), ((ReactionViewItem) other).author.profile.getUid());
    }

    /** Same content when the profile and the reaction are unchanged. */
    @Override
    public boolean isContentSame(BaseItem other) {
        if (!(other instanceof ReactionViewItem)) {
            return false;
        }
        ReactionViewItem item = (ReactionViewItem) other;
        BasicProfile profile = author.profile;
        return Intrinsics.areEqual(profile, item.author.profile) && reaction == item.reaction;
    }

    /** layout/cell_basic_profile (0x7f0c002f), the layout whose binding is ContentCellBinding variant 0. */
    @Override
    public int getLayoutId() {
        return R.layout.cell_basic_profile;
    }
}
