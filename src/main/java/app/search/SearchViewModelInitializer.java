package app.search;

import androidx.lifecycle.MutableLiveData;

import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.i18n.StringKey;
import app.navigation.BaseNavBarStyle;
import app.navigation.WizardNavBarConfig;
import app.obvavex.QueryTextListener;
import app.search2.SearchFilterTable;
import app.search2.SearchSectionsSource;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values of SearchViewModel, by kind (the constructor's order). Their fields carry colour
 * names, but the screens read them as:
 * 0 (themeColor) the search field's query listener (SearchBindingImpl's queryState),
 * 1 (defaultChannel) the channel the search starts filtered by,
 * 2 (textBackgroundColor) the channel filter table (SectionSearchBinding's sections),
 * 3 (textColor) the time filter table (SectionTableBinding's SearchSectionsSource, DateFilterFragment's DateFilterState),
 * 4 (sectionTitleColor) the channel filter's nav bar (SectionSearchBinding's navBarConfig),
 * 5 (sectionSubtitleColor) the time filter's nav bar (SectionTableBinding, TableSectionsBinding),
 * 6 (dividerColor) a filter nav bar without a title.
 * GUESS: which kinds 0, 2, 4 and 6 are; only 1, 3 and 5 are fixed by their readers' casts.
 */
public final class SearchViewModelInitializer implements Function0 {
    public final SearchViewModel viewModel;
    public final int kind;

    public SearchViewModelInitializer(SearchViewModel searchViewModel, int kind) {
        this.viewModel = searchViewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SearchViewModel viewModel = this.viewModel;
        ContextNode context = viewModel.context;
        switch (kind) {
            case 0:
                // QueryTextListener kind 1: clears the query when the text is blanked, searches on submit.
                return new QueryTextListener(viewModel, 1);
            case 1:
                // The channel the search was opened in, unless the search feature searches from the
                // root context: the same rule as SearchFilterTable.channelContext.
                if (viewModel.engineRepository.isUseRootContext()) {
                    return null;
                }
                return context instanceof ChannelContext ? (ChannelContext) context : null;
            case 2:
                // A chosen channel goes to callback case 1 (selectedChannel and the filter map).
                return new SearchFilterTable(context, viewModel.engineRepository, viewModel.selectedChannelData, new SearchViewModelCallback(viewModel, 1));
            case 3:
                // A chosen time range goes to callback case 4 (selectedQuery).
                return new SearchSectionsSource(context, viewModel.selectedQueryData, new SearchViewModelCallback(viewModel, 4));
            case 4:
                return navBar(context.getSessionState().getString(StringKey.SEARCH_CHANNEL_FILTER_TITLE));
            case 5:
                return navBar(context.getSessionState().getString(StringKey.SEARCH_TIME_FILTER_TITLE));
            default:
                return navBar(null);
        }
    }

    /**
     * A filter dialog's bar: the up icon goes back to the search screen (callback case 2), no
     * forward action (the choices apply at once), the given title.
     */
    private MutableLiveData navBar(String title) {
        ContextNode context = viewModel.context;
        // Mask 140 (4, 8, 128): forward not final, the default forward callback, no configured title.
        WizardNavBarConfig config = new WizardNavBarConfig(false, new MutableLiveData(Boolean.FALSE), null, null, new SearchViewModelCallback(viewModel, 2), title, false, null, new BaseNavBarStyle(context), 140);
        return new MutableLiveData(config);
    }
}
