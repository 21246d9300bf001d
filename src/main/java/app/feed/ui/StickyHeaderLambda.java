/*
 * Supplies sticky header content for a lazy list: it draws an AgendaDateItem for the stored date
 * and AgendaItem, styled with the screen's view model dateFormatter. Both classId cases run the
 * same steps, and the view model is read only when the header composes.
 */
package app.feed.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.agenda.AgendaDateItem;
import app.channels.AgendaItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

public final class StickyHeaderLambda implements Function4 {
    public final int classId;
    /**
     * date, screen and item are fixed when the header is built; only the view model is looked up
     * on each call.
     */
    public final Date date;
    public final FeedScreen screen;
    public final AgendaItem item;

    public StickyHeaderLambda(Date date, FeedScreen feedScreen, AgendaItem agendaItem, int i) {
        this.classId = i;
        this.date = date;
        this.screen = feedScreen;
        this.item = agendaItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0:
                LazyItemScope stickyHeader = (LazyItemScope) obj;
                ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(stickyHeader, "$this$stickyHeader");
                // These are Compose change flags: when the masked bits equal 128 and the composer
                // is skipping, the header is left as last drawn.
                if ((intValue & 129) == 128 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FeedViewModel feedViewModel = this.screen.viewModel;
                    // An unset viewModel on the screen makes the header throw an
                    // uninitialized-property error instead of drawing.
                    if (feedViewModel != null) {
                        new AgendaDateItem(this.date, feedViewModel.dateFormatter, this.item, null).renderContent(composer);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$stickyHeader");
                // This runs the same skip test and drawing as case 0.
                if ((intValue2 & 129) == 128 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    FeedViewModel feedViewModel2 = this.screen.viewModel;
                    if (feedViewModel2 != null) {
                        new AgendaDateItem(this.date, feedViewModel2.dateFormatter, this.item, null).renderContent(composer2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
