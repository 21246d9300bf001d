package app.search3;

import Lc.B_2;

import app.article.ArticleItem;
import app.ui.support.BaseItem;

import com.renmetix.androidcore.engine.database.entity.Profile;

import g2.h0_2;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Collects the author uids of loaded article items and launches PollRenderer when new ones show up
 */
public final class ProfileTrackingMapper implements androidx.arch.core.util.Function {
    /**
     * Kind 0 inspects single items; any other kind handles whole lists.
     */
    public final int kind;
    public final GridPresenter viewModel;

    public ProfileTrackingMapper(GridPresenter viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object element) {
        switch (this.kind) {
            case 0: {
                BaseItem source = (BaseItem) element;
                ArticleItem status = source instanceof ArticleItem ? (ArticleItem) source : null;
                if (status != null) {
                    // Remember the author of each article item
                    Profile profile = status.getContext().articleDetail.getAuthorsProfile();
                    if (profile != null) {
                        this.viewModel.authorUids.add(profile.getUid());
                    }
                }
                // Items pass through unchanged; only the author uid is recorded.
                return element;
            }
            default: {
                List source = (List) element;
                // Known uids are extended whenever they miss some authors
                LinkedHashSet track = this.viewModel.authorUids;
                LinkedHashSet seen = this.viewModel.knownUids;
                // An empty knownUids is filled here on the first list, which also launches the poll.
                if (!seen.containsAll(track)) {
                    // The uids are merged before the launch, so the same uids do not trigger
                    // PollRenderer again.
                    seen.addAll(track);
                    B_2.z(h0_2.j(this.viewModel),
                        h0_2.j(this.viewModel).getCoroutineContext().plus(Sc.d_2.n), null, new PollRenderer(this.viewModel,
                        null), 2);
                }
                return source;
            }
        }
    }
}
