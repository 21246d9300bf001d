/*
 * Supplies the composable bodies for the debug article details screen as one two-argument
 * function, and its kind field picks which body runs. The default kind reads the fragment's view
 * model and takes its top bar. It then hands ThemedTextStyles a remembered lambda that is a new
 * kind-1 instance of this class. Kind 1 draws the fragment's ArticleDetailsContent for the article
 * and channel context. Kind 0 draws the Select Article and Delete Article buttons. Every kind
 * takes the Composer and the change flags as its two arguments and returns Unit.
 */
package app.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.renmetix.androidcore.content.appdebug.AppDebugArticleDetailsFragment;

import app.actions2.TopBarPage;
import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.quiz.TaskRunner;
import app.ui.buttons.ActionButton;
import app.ui.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleDetailsComposable implements Function2 {
    /**
     * Chooses the body that invoke runs: 0 for the two action buttons, 1 for the details content,
     * and any other value for the themed wrapper around kind 1.
     */
    public final int kind;
    public final AppDebugArticleDetailsFragment fragment;
    public final ArticleCell article;
    public final ChannelContext deleter;

    public ArticleDetailsComposable(AppDebugArticleDetailsFragment receiver, ArticleCell articleCell, ChannelContext channelContext, int kind) {
        this.kind = kind;
        this.fragment = receiver;
        this.article = articleCell;
        this.deleter = channelContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the change flags equal 2 and the composer is skipping,
                // nothing changed since the last composition, so the whole group is skipped
                // instead of redrawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1848347796);
                    AppDebugArticleDetailsFragment fragment = this.fragment;
                    boolean fragmentChanged = composer.changed(fragment);
                    ArticleCell article = this.article;
                    boolean invalid = fragmentChanged | composer.changed(article);
                    Object selectAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The select callback is rebuilt only when the fragment or article differs
                    // from the last composition or nothing has been remembered yet. Otherwise the
                    // same instance is reused across recompositions.
                    if (invalid || selectAction == empty) {
                        // Kind 0 of ArticleActionCallback asks the view model to navigate to this
                        // article's context when the button is tapped.
                        selectAction = new ArticleActionCallback(fragment, article, 0);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function0 onSelect = (Function0) selectAction;
                    composer.endReplaceGroup();
                    ActionButton.Button("Select Article", false, onSelect, composer, 54);
                    composer.startReplaceGroup(1848353179);
                    boolean changed = composer.changed(fragment) | composer.changed(article);
                    ChannelContext deleter = this.deleter;
                    boolean deleteInvalid = changed | composer.changed(deleter);
                    Object deleteAction = composer.rememberedValue();
                    // The delete callback also depends on the channel context, so a change to the
                    // fragment, the article or the context rebuilds it.
                    if (deleteInvalid || deleteAction == empty) {
                        // The delete action is a TaskRunner built from the fragment, the article
                        // and the channel context.
                        deleteAction = new TaskRunner(fragment, article, deleter, 8);
                        composer.updateRememberedValue(deleteAction);
                    }
                    Function0 onDelete = (Function0) deleteAction;
                    composer.endReplaceGroup();
                    ActionButton.Button("Delete Article", true, onDelete, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChannelContext deleter = this.deleter;
                    this.fragment.ArticleDetailsContent(this.article, deleter, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppDebugArticleDetailsFragment fragment = this.fragment;
                    ArticleListViewModel debugViewModel = fragment.viewModel;
                    // An unset view model throws UninitializedPropertyAccessException naming
                    // viewModel; the throw after that call is never reached.
                    if (debugViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    TopBarPage topBar = debugViewModel.topBar;
                    ChannelContext deleter = this.deleter;
                    // The wrapped content is a new kind-1 instance that shares this one's
                    // fragment, article and channel context. It is remembered under a fixed key so
                    // it is not recreated on every recomposition.
                    ViewUtils.ThemedTextStyles(topBar, false, ComposableLambdaKt.rememberComposableLambda(-1311149961, true, new ArticleDetailsComposable(fragment, this.article, deleter, 1), composer), composer, 384, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
