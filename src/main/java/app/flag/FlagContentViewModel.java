package app.flag;

import androidx.compose.runtime.MutableState;

import app.navigation.BaseNavBarStyle;

import app.events.TrackedViewModel;

import app.channels.ArticleCell;
import app.channels.CommentContext;
import app.channels.ContextNode;

import app.i18n.StringKey;

/**
 * Holds the flag screen's texts and draft for a source that may be a post, a comment, or neither.
 */
public final class FlagContentViewModel extends TrackedViewModel {

    public final BaseNavBarStyle presenter;

    public final ContextNode source;

    public final ArticleCell postSource;
    public final CommentContext commentSource;

    public final String title;
    public final String placeholder;

    /**
     * The draft starts empty, and blank drafts are never submitted.
     */
    public final MutableState draftText = androidx.compose.runtime.d_2.g("");

    public FlagContentViewModel(ContextNode source) {
        super(source);
        this.source = source;
        // At most one of postSource and commentSource is non-null unless a type is both; post
        // texts win when both are set.
        this.postSource = source instanceof ArticleCell ? (ArticleCell) source : null;
        this.commentSource = source instanceof CommentContext ? (CommentContext) source : null;
        this.presenter = new BaseNavBarStyle(source);
        String postTitle = this.postSource != null
                ? source.getSessionState().getText(StringKey.FLAG_CONTENT_POST_TITLE) : null;
        // Post strings are tried first, and comment strings are used only when the post lookup
        // yields null.
        this.title = postTitle != null
                ? postTitle
                : this.commentSource != null ? source.getSessionState().getText(StringKey.FLAG_CONTENT_COMMENT_TITLE) : null;
        String postPlaceholder = this.postSource != null
                ? source.getSessionState().getText(StringKey.FLAG_CONTENT_POST_TEXTFIELD_PLACEHOLDER) : null;
        this.placeholder =  postPlaceholder != null
                ? postPlaceholder
                : this.commentSource != null ? source.getSessionState().getText(StringKey.FLAG_CONTENT_COMMENT_TEXTFIELD_PLACEHOLDER) : null;
    }

    /** Whether the flag screen is in the foreground; the fragment clears it when it stops. */
    public boolean isActive = true;

    /** The navigation bar style, under the name the Compose screen reads its bar colour from. */
    public final BaseNavBarStyle getTheme() {
        return this.presenter;
    }

    /** The draft under the name the Compose screen's text field reads. */
    @SuppressWarnings("unchecked")
    public final MutableState<String> getReasonText() {
        return (MutableState<String>) this.draftText;
    }

    /** Each edit of the reason field replaces the draft. */
    public final void updateTextField(String text) {
        this.draftText.setValue(text);
    }

    /**
     * Sends the flag report for the draft (the Compose screen's send button): what FlagContentCallback
     * does before it navigates up. A blank draft sends nothing; the report concerns the article of a
     * flagged post, or for a comment the article of the cell above it; with no article nothing is sent.
     * The report runs on a scope of its own, so leaving the screen does not cancel it.
     */
    public final void submit() {
        String text = (String) this.draftText.getValue();
        if (text == null || app.db.query.StringsKt.isBlank(text)) {
            return;
        }
        com.renmetix.androidcore.engine.database.entity.Article affected = null;
        if (this.commentSource != null) {
            ContextNode parent = this.source.settings;
            ArticleCell cell = parent instanceof ArticleCell ? (ArticleCell) parent : null;
            if (cell == null && parent != null && parent.settings instanceof ArticleCell) {
                cell = (ArticleCell) parent.settings;
            }
            if (cell != null) {
                affected = cell.articleDetail.getArticle();
            }
        }
        if (affected == null && this.postSource != null) {
            affected = this.postSource.articleDetail.getArticle();
        }
        if (affected != null) {
            coroutines.CoroutineRunner.launch(coroutines.CoroutineRunner.createScope(scheduling.CoroutineDispatchers.shared), null, null, new FlagResultNotifier(this, text, affected, null), 3);
        }
    }
}
