/*
 * Handles clicks on the search screen through a shared SearchViewModel, with the type given at
 * construction choosing the behavior. Type 0 clears the selected channel and query. Then, if both
 * a selected result and a filter map exist, it writes a copy of the filter map back to the filter
 * LiveData with the selected engine's key mapped to null. Any other type builds a navigation
 * bundle from the view model's context and arguments and navigates to the search engine results
 * destination. viewModel must be assigned before the first click.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.renmetix.androidcore.android.NavDestinationVariables;

import app.util.FlowUtils;
import kotlin.collections.MapsKt;
import app.settings.DateConverter;
import I4.ConversationTypeConverter;
import app.channels.ContextNode;
import app.channels.SearchEngineNode;
import zb.ContextScopes;
import app.search.SearchViewModel;

import java.util.Map;

// One listener class for two click handlers; the type picks the handler.
public final class ViewClickListener implements View.OnClickListener {
    public SearchViewModel viewModel;
    public final int type;

    public ViewClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MutableLiveData filterData = this.viewModel.channelFilterData;
                // These selections are cleared even when the method returns early below.
                FlowUtils.setValue(this.viewModel.selectedChannelData, null);
                FlowUtils.setValue(this.viewModel.selectedQueryData, null);
                SearchEngineNode searchEngineNode = (SearchEngineNode) this.viewModel.selectedResultData.getValue();
                if (searchEngineNode == null) {
                    return;
                }
                Map iterable = (Map) filterData.getValue();
                if (iterable == null) {
                    return;
                }
                // The current map is copied rather than changed in place, and the copy is set as
                // the new value.
                Map mutable = MapsKt.toMutableMap(iterable);
                mutable.put(searchEngineNode.engine.key, null);
                FlowUtils.setValue(filterData, mutable);
                return;
            }
            default: {
                ContextNode context = this.viewModel.context;
                Map variables = this.viewModel.arguments;
                Bundle bundle = new Bundle();
                bundle.putParcelable("navDestinationVariables",
                        new NavDestinationVariables(context.getShareData(), variables != null ? ContextScopes.fromMap(variables) : null));
                ConversationTypeConverter.navigate(DateConverter.findNavController(view), R.id.to_search_engine_results, bundle, 12);
                return;
            }
        }
    }
}
