/*
 * Draws the items of a toolbar drop-down menu for one ArticleCell inside a ColumnScope. Variant 0
 * shows edit and delete items, and any other variant shows a single flag item. Each item pairs a
 * remembered EditDialogContent label with a remembered click callback and an icon from
 * ComposableIcons. The callbacks first run the menu's dismissRequest and then act on the cell.
 * They are rebuilt only when their inputs change.
 */
package app.article2;

import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.channels.AgendaItem;
import app.channels.ArticleCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnScope;
import material.ToolbarMenuItem;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmptyValue;
import app.quiz.DispatchTask;

public final class DropDownMenuContent implements Function4 {
    public final int variant;
    /**
     * The ArticleCell the menu acts on, cast on every invoke.
     */
    public final Object target;

    public DropDownMenuContent(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object composerValue, Object flags) {
        switch (this.variant) {
            case 0: {
                ColumnScope scope = (ColumnScope) receiver;
                Function0<Unit> dismissRequest = (Function0) argument;
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) flags).intValue();
                ArticleCell viewModel = (ArticleCell) this.target;
                Intrinsics.checkNotNullParameter(scope, "$this$DropDownMenuButtonToolbarItem");
                Intrinsics.checkNotNullParameter(dismissRequest, "dismissRequest");
                int i;
                // When the caller left bits 48 clear, the composer decides whether dismissRequest
                // changed, and 32 if it did or 16 if not is OR-ed into the mask.
                if ((intValue & 48) == 0) {
                    i = (composer.changed(dismissRequest) ? 32 : 16) | intValue;
                } else {
                    i = intValue;
                }
                // Renders unless the mask says nothing changed and the composer may skip. Example:
                // flags 128 with an unchanged dismissRequest give 144, and 144 & 145 is 144, so a
                // skipping composer jumps to the group end; flags 0 give 16, which renders.
                if ((i & 145) != 144 || !composer.getSkipping()) {
                    // The current Android View is read from the composition local so the edit
                    // callback can open a screen from it.
                    View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                    ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(815224188, true, new EditDialogContent(viewModel, 0), composer, 0);
                    // Each remembered callback sits in its own replace group with a fixed key, so
                    // the cached slot is read back at the same position on every recomposition.
                    composer.startReplaceGroup(-854120424);
                    // (i & 112) == 32 holds only when dismissRequest is marked changed. That, or a
                    // change of the cell or View, forces a new callback.
                    boolean changed = ((i & 112) == 32) | composer.changed(viewModel) | composer.changed(view);
                    Object rememberedValue = composer.rememberedValue();
                    // EMPTY marks a slot never filled, so the first composition always creates the
                    // callback.
                    if (changed || rememberedValue == ComposerEmptyValue.EMPTY) {
                        rememberedValue = new ViewActionCallback(dismissRequest, viewModel, view, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    ToolbarMenuItem.show(rememberComposableLambda, (Function0) rememberedValue, null, ComposableIcons.editIconLambda, false, null, null, composer, 3078);
                    ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(1741162099, true, new EditDialogContent(viewModel, 1), composer, 0);
                    composer.startReplaceGroup(-854107256);
                    // The delete callback does not use the View, so only dismissRequest and the
                    // cell invalidate it.
                    boolean changed2 = (i & 112) == 32;
                    boolean changed3 = changed2 | composer.changed(viewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed3 || rememberedValue2 == ComposerEmptyValue.EMPTY) {
                        rememberedValue2 = new DispatchTask(12, dismissRequest, viewModel);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceGroup();
                    ToolbarMenuItem.show(rememberComposableLambda2, (Function0) rememberedValue2, null, ComposableIcons.deleteIconLambda, false, null, null, composer, 3078);
                } else {
                    // Skipping keeps the items emitted in the previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same flag handling and remember pattern as variant 0, but with one item whose
            // callback is ViewActionCallback variant 1.
            default: {
                ColumnScope scope = (ColumnScope) receiver;
                Function0<Unit> dismissRequest = (Function0) argument;
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) flags).intValue();
                ArticleCell viewModel2 = (ArticleCell) this.target;
                Intrinsics.checkNotNullParameter(scope, "$this$DropDownMenuButtonToolbarItem");
                Intrinsics.checkNotNullParameter(dismissRequest, "dismissRequest");
                int i2;
                if ((intValue & 48) == 0) {
                    i2 = (composer.changed(dismissRequest) ? 32 : 16) | intValue;
                } else {
                    i2 = intValue;
                }
                if ((i2 & 145) != 144 || !composer.getSkipping()) {
                    View view2 = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                    ComposableLambda rememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(59182023, true, new EditDialogContent(viewModel2, 2), composer, 0);
                    composer.startReplaceGroup(1207457197);
                    boolean changed4 = ((i2 & 112) == 32) | composer.changed(viewModel2) | composer.changed(view2);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed4 || rememberedValue3 == ComposerEmptyValue.EMPTY) {
                        rememberedValue3 = new ViewActionCallback(dismissRequest, viewModel2, view2, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    composer.endReplaceGroup();
                    ToolbarMenuItem.show(rememberComposableLambda3, (Function0) rememberedValue3, null, ComposableIcons.flagIconLambda, false, null, null, composer, 3078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
