/*
 * Supplies the label content of one drop-down menu item. It translates a string key through the
 * cell's session state and shows it with DialogContent: variant 0 for edit, 1 for delete and any
 * other value for the flag title.
 */
package app.article2;

import app.channels.ArticleCell;
import app.i18n.StringKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.DialogContent;
import androidx.compose.runtime.Composer;

/**
 * Invoked with a Composer and a boxed changed mask; it always returns Unit.
 */
public final class EditDialogContent implements Function2 {
    public final int variant;
    public final ArticleCell viewModel;

    public EditDialogContent(ArticleCell articleCell, int i) {
        this.variant = i;
        this.viewModel = articleCell;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        switch (this.variant) {
            case 0:
                // Only the low two bits of changed matter here. A value of 2 means no input
                // changed, so a skipping composer skips the call; e.g. 0 or 3 always renders.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    DialogContent.show(this.viewModel.getSessionState().translate(StringKey.SOCIAL_WALL_EDIT_DIALOG_EDIT), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    DialogContent.show(this.viewModel.getSessionState().translate(StringKey.SOCIAL_WALL_EDIT_DIALOG_DELETE), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants other than 0 and 1 all take this branch.
            default:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    DialogContent.show(this.viewModel.getSessionState().translate(StringKey.FLAG_CONTENT_POST_TITLE), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
