/*
 * Supplies the flag screen's no-argument actions, picked by caseIndex: 0 only navigates up, and
 * any other index submits the draft report and then navigates up. Submitting reads the draft from
 * the view model, drops blank text and finds the article the report is about. It then launches a
 * FlagResultNotifier with both on a new scope over the shared dispatcher. Both branches return
 * Unit, and navigation needs the fragment's view.
 */
package app.flag;

import app.db.query.StringsKt;

import coroutines.CoroutineRunner;
import coroutines.DispatcherHolder;

import androidx.compose.runtime.MutableState;

import android.view.View;

import app.channels.ArticleCell;
import app.channels.ContextNode;

import app.settings.DateConverter;

import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;
import com.renmetix.androidcore.engine.database.entity.Article;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import scheduling.CoroutineDispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class FlagContentCallback implements Function0 {
    public final int caseIndex;
    public final FlagUserGeneratedContentFragment fragment;

    public FlagContentCallback(FlagUserGeneratedContentFragment contentFragment, int index) {
        this.caseIndex = index;
        this.fragment = contentFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit exitDest = Unit.INSTANCE;
        FlagUserGeneratedContentFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                View view = fragment.getView();
                if (view == null) {
                    // With no view, because it is not yet created or already destroyed, there is
                    // no navigation controller to look up, so nothing happens.
                    return exitDest;
                }
                DateConverter.findController(view).navigateUp();
                return exitDest;
            }
            default: {
                FlagContentViewModel flagContentViewModel = fragment.viewModel;
                if (flagContentViewModel == null) {
                    // Reading viewModel before it is set throws Kotlin's uninitialized-property
                    // error. The throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String dto = (String) ((MutableState) flagContentViewModel.draftText).getValue();
                // Whitespace-only text counts as blank: a draft of three spaces sends nothing, but
                // the screen still closes below.
                String deprecatedFlagger = StringsKt.isBlank(dto) ? null : dto;
                if (deprecatedFlagger != null) {
                    Article affected = null;
                    // a flagged comment belongs to the article of the post above it
                    if (flagContentViewModel.commentSource != null) {
                        ContextNode metadata = flagContentViewModel.source.settings;
                        ArticleCell metadata2 = null;
                        // Only the comment context's parent and the parent's parent are checked
                        // for an ArticleCell, so an article cell further up is not found.
                        if (metadata instanceof ArticleCell) {
                            metadata2 = (ArticleCell) metadata;
                        }
                        if (metadata2 == null) {
                            ContextNode parentNode = metadata != null ? metadata.settings : null;
                            if (parentNode instanceof ArticleCell) {
                                metadata2 = (ArticleCell) parentNode;
                            }
                        }
                        if (metadata2 != null) {
                            affected = metadata2.articleDetail.getArticle();
                        }
                    }
                    // postSource is set only when the flagged node is itself an ArticleCell. For a
                    // comment with no article cell above it, nothing is sent.
                    if (affected == null) {
                        ArticleCell postSource = flagContentViewModel.postSource;
                        affected = postSource != null ? postSource.articleDetail.getArticle() : null;
                    }
                    if (affected != null) {
                        CoroutineDispatcher coroutineContexts = DispatcherHolder.defaultContext;
                        // A scope is created for each submission rather than taken from the
                        // fragment, so the launch stands apart from the screen's lifetime.
                        CoroutineRunner.launch(CoroutineRunner.createScope(CoroutineDispatchers.shared), null, null, new FlagResultNotifier(flagContentViewModel, deprecatedFlagger, affected, null), 3);
                    }
                }
                // Reached for blank drafts and unsent reports alike, so the screen always closes
                // when it still has a view.
                View rootView = fragment.getView();
                if (rootView != null) {
                    DateConverter.findController(rootView).navigateUp();
                }
                return exitDest;
            }
        }
    }
}
