/*
 * When the paged list reports its last item loaded, re-submits the grid's current filters through
 * applyStyle, which requests more only if the selected query is still the last one.
 */
package app.search3;

import app.content.ContentNotificationTypeConverter;

import app.ui.support.BaseItem;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reapplies the current filters when the end of the list is reached
 */
public final class SearchItemObserver extends ContentNotificationTypeConverter {
    public final GridPresenter viewModel;

    public SearchItemObserver(GridPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemAtEndLoaded(Object element) {
        Intrinsics.checkNotNullParameter((BaseItem) element, "itemAtEnd");
        GridPresenter viewModel = this.viewModel;
        // Filters is null while unobserved.
        viewModel.applyStyle((Map) viewModel.filters.getValue());
    }
}
