/*
 * Supplies row content for a lazy list. Given a list scope, a row index, the composer and change
 * flags, it looks up the AgendaItem at that index in $items and draws it as an AgendaEventItem
 * with the screen's view model dateFormatter and clickHandler. Case 0, case 1 and any other
 * classId follow the same steps and differ only in the replace-group key.
 */
package app.feed.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.agenda.AgendaEventItem;
import app.channels.AgendaItem;



import kotlin.Unit;

import kotlin.jvm.functions.Function4;


import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;



import androidx.compose.runtime.Composer;

/**
 * classId 0 and 1 render one agenda item per list index (the autofill bounds callback of other values is in
 * ItemLambdaOtherVersionKinds).
 */
public final class ItemLambda extends Lambda implements Function4 {
    public final int classId;
    public final Object $items;
    public final Object $screen;

    /**
     * $items must be a List of AgendaItem and $screen a FeedScreen, because both are cast on every
     * call.
     */
    public ItemLambda(int i, Object obj, Object obj2) {
        super(4);
        this.classId = i;
        this.$items = obj;
        this.$screen = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Work out which parameters changed since the last composition
                int i;
                // When the caller left the scope bits unset, the composer decides them: 4 if the
                // scope changed, 2 if not. The index bits become 32 or 16 the same way. Example:
                // flags 0, an unchanged scope and a changed index give 2 | 32 = 34.
                if ((intValue2 & 6) == 0) {
                    i = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i |= composer.changed(intValue) ? 32 : 16;
                }
                // The row is drawn unless the masked flags equal 146 and the composer allows
                // skipping. With 34, the mask gives 34 & 147 = 2, so the row is redrawn.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    // The index must lie within $items, or get throws.
                    AgendaItem agendaItem = (AgendaItem) ((List) this.$items).get(intValue);
                    composer.startReplaceGroup(-652488733);
                    // The view model is read on each call, and a screen whose viewModel is unset
                    // makes the row throw an uninitialized-property error.
                    FeedViewModel feedViewModel = ((FeedScreen) this.$screen).viewModel;
                    if (feedViewModel != null) {
                        // The second constructor argument is passed as null, and clickHandler
                        // itself is null whenever the feed settings are not wide.
                        new AgendaEventItem(agendaItem, null, feedViewModel.dateFormatter, feedViewModel.clickHandler).renderContent(composer);
                        composer.endReplaceGroup();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i2;
                // This uses the same flag computation and drawing as case 0; only the
                // replace-group key below differs.
                if ((intValue4 & 6) == 0) {
                    i2 = (composer3.changed(lazyItemScope2) ? 4 : 2) | intValue4;
                } else {
                    i2 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    i2 |= composer3.changed(intValue3) ? 32 : 16;
                }
                if (composer3.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    AgendaItem agendaItem2 = (AgendaItem) ((List) this.$items).get(intValue3);
                    composer3.startReplaceGroup(-1886369782);
                    FeedViewModel feedViewModel2 = ((FeedScreen) this.$screen).viewModel;
                    if (feedViewModel2 != null) {
                        new AgendaEventItem(agendaItem2, null, feedViewModel2.dateFormatter, feedViewModel2.clickHandler).renderContent(composer3);
                        composer3.endReplaceGroup();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
