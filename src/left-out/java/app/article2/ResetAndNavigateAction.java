/*
 * Clears a boolean state, then either removes the like from the given ArticleCell or sets its
 * reaction to destination, depending on replaceMode.
 */
package app.article2;

import androidx.compose.runtime.MutableState;
import app.channels.ArticleCell;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetAndNavigateAction implements Function0 {
    public final MutableState checkedState;
    public final boolean replaceMode;
    public final ArticleCell navigator;
    public final Reaction destination;

    public ResetAndNavigateAction(MutableState checkedState, boolean replaceMode, ArticleCell navigator, Reaction destination) {
        this.checkedState = checkedState;
        this.replaceMode = replaceMode;
        this.navigator = navigator;
        this.destination = destination;
    }

    @Override
    public final Object invoke() {
        // Runs before either branch, so the state holds FALSE after every invoke.
        this.checkedState.setValue(Boolean.FALSE);
        // When replaceMode is true, destination is ignored.
        if (this.replaceMode) {
            this.navigator.removeLike();
        } else {
            this.navigator.setReaction(this.destination);
        }
        return Unit.INSTANCE;
    }
}
