/*
 * Supplies a value on demand for the comments screen, with kind choosing what is built. Kind 0
 * creates a MentionSearchModel bound to the view model's scope, and any other kind returns the
 * post-comment content description.
 */
package comments;

import com.renmetix.androidcore.R;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.channels.ContextNode;
import app.core2.AppServices;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.mentions.MentionSearchModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies values for the comments screen.
 */
public final class CommentsPostDescriptionProvider implements Function0 {
    public final CommentsViewModel viewModel;
    public final int kind;
    public CommentsPostDescriptionProvider(CommentsViewModel commentsViewModel, int i) {
        this.kind = i;
        this.viewModel = commentsViewModel;
    }
    // invoke
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Binding to viewModelScope cancels the search model's work when the view model is
                // cleared.
                return new MentionSearchModel(viewModel.context, ViewModelKt.getViewModelScope(viewModel));
            default: {
                CommentsViewModel commentsViewModel = this.viewModel;
                ContextNode node = commentsViewModel.context;
                Localizer localizer = node.getSessionState();
                StringKey key = StringKey.OK;
                // The session localizer is asked for the string by key. A null result falls back
                // to the bundled resource string, so the description is never null.
                String str = localizer.lookup("contentDescriptions.postComment");
                if (str != null) return str;
                else {
                    Context context = commentsViewModel.context.getRootContext().getAppServices().context;  // gets Context from AppServices
                    String string = context.getString(R.string.cd_post_comment);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    return string;
                }
            }
        }
    }
}
