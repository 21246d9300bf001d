package app.search3;

import app.channels.SearchEngineNode;
import app.spacing.PreferencesConfig;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the search query to the grid's title or message, and the filter map to this engine's filters
 */
public final class SearchStateMapper implements Function1 {
    public final int kind;
    public final GridPresenter viewModel;

    public SearchStateMapper(GridPresenter viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 gives the header title, 1 the header message, and any other value the filters.
        switch (this.kind) {
            case 0: {
                // Title for a missing or a given query
                PreferencesConfig config = this.viewModel.styleSettings;
                // Only the query's nullness matters; for a present query the stored header title
                // is returned, not the query text.
                return value == null
                    ? config.getEmptyTitle()
                    : this.viewModel.styleSettings.headerTitle.getValue();
            }
            case 1: {
                // Message for a missing or a given query
                PreferencesConfig config = this.viewModel.styleSettings;
                // Same rule as the title: only null is checked, and the stored header message is
                // returned otherwise.
                return value == null
                    ? config.getEmptyMessage()
                    : this.viewModel.styleSettings.headerMessage.getValue();
            }
            default: {
                // Extract this engine's filters and apply them
                Map filters = (Map) value;
                Intrinsics.checkNotNullParameter(filters, "it");
                GridPresenter viewModel = this.viewModel;
                SearchEngineNode params = viewModel.searchParams;
                // Null when the map holds no entry for this engine; null is then compared and
                // stored like any other value.
                Map engine = (Map) filters.get(params.engine.key);
                Object query = viewModel.rootViewModel.legacyFilters.get(params.engine.key);
                // Filters are applied only when they differ from the stored ones
                if (!Intrinsics.areEqual(engine, query)) {
                    viewModel.applyStyle(engine);
                }
                // Returned whether or not it was applied, so downstream always receives the
                // current filters.
                return engine;
            }
        }
    }
}
