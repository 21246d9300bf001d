/*
 * Routes a view click by its fixed type: for type 0 it wraps the presenter's profile, the
 * presenter and the clicked view in a ProfileLoadAction and passes it to Lc.B_2.z, doing nothing
 * when the profile is null; any other type forwards the view to the presenter's onBind.
 */
package app.ui.binding;

import android.view.View;

import com.renmetix.androidcore.engine.database.entity.Profile;

import ui.comments.CommentItem;
import ui.comments.ProfileLoadAction;

public final class ArticleRowListener implements View.OnClickListener {
    /**
     * Must be set before the first click, since both branches read it without a null check.
     */
    public CommentItem presenter;
    public final int type;

    public ArticleRowListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 opens the commenter's profile; other types hand the click to the presenter.
        switch (this.type) {
            case 0: {
                CommentItem commentItem = this.presenter;
                Profile profile = commentItem.profile;
                if (profile != null) {
                    ProfileLoadAction action = new ProfileLoadAction(profile, commentItem, view, null);
                    Lc.B_2.z(Lc.Z_2.l, null, null, action, 3);
                }
                return;
            }
            default:
                this.presenter.onBind(view);
                return;
        }
    }
}
