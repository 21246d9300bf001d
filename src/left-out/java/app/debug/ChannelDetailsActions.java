/*
 * Click handler for the debug channel details screen; kind picks one of four targets for the same
 * channel context. Kind 0 calls navigateToContext, 1 builds a navDestinationVariables bundle from
 * the context's share data, 2 starts a ContextNavigationCoroutine, and any other value calls
 * navigateWithSourceFilter with a null third argument. In this code, ChannelInfoLambda creates
 * kind 0 for its Select Channel button, and ChannelDetailsContentLambda creates kinds 1, 2 and 3
 * for its Channels, Sources and Articles rows. The fragment's viewModel and view are read when the
 * handler runs, not when it is built.
 */
package app.debug;

import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.appdebug.AppDebugChannelDetailsFragment;

import app.channels.ChannelContext;
import I4.ConversationTypeConverter;
import app.settings.DateConverter;

public final class ChannelDetailsActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AppDebugChannelDetailsFragment this$0;
    public final ChannelContext $channelContext;

    public ChannelDetailsActions(int kind, AppDebugChannelDetailsFragment appDebugChannelDetailsFragment, ChannelContext channelContext) {
        this.kind = kind;
        this.this$0 = appDebugChannelDetailsFragment;
        this.$channelContext = channelContext;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChannelContext channelContext = this.$channelContext;
        AppDebugChannelDetailsFragment fragment = this.this$0;
        switch (kind) {
            case 0: {
                ArticleListViewModel viewModel = fragment.viewModel;
                // A null viewModel stops here through tb.k.n and throw null, before requireView is
                // called.
                if (viewModel == null) {
                    tb.k.n("viewModel");
                    throw null;
                }
                viewModel.navigateToContext(fragment.requireView(), channelContext);
                return unit;
            }
            case 1: {
                if (fragment.viewModel == null) {
                    tb.k.n("viewModel");
                    throw null;
                }
                View view = fragment.requireView();
                Bundle args = new Bundle();
                // The second NavDestinationVariables argument is null here, while
                // ArticleNavigationAction passes a map in that place.
                args.putParcelable("navDestinationVariables", new NavDestinationVariables(channelContext.getShareData(), null));
                // The destination is a literal id; the bundle and 12 are passed on unchanged.
                ConversationTypeConverter.navigate(DateConverter.findNavController(view), 2131297148, args, 12);
                return unit;
            }
            case 2: {
                ArticleListViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    tb.k.n("viewModel");
                    throw null;
                }
                View view = fragment.requireView();
                kotlinx.coroutines.CoroutineScope scope = g2.h0_2.j(viewModel);
                kotlin.coroutines.CoroutineContext coroutineContext = g2.h0_2.j(viewModel).getCoroutineContext();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Lc.L_2.a;
                // The coroutine gets the view captured at click time. Its context is the scope's
                // own context combined with Sc.d_2.n through m.
                Lc.B_2.z(scope, coroutineContext.m(Sc.d_2.n), null, new ContextNavigationCoroutine(channelContext, view, null), 2);
                return unit;
            }
            // Kind 3, and any value outside 0 to 2, ends here.
            default: {
                ArticleListViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    tb.k.n("viewModel");
                    throw null;
                }
                viewModel.navigateWithSourceFilter(fragment.requireView(), channelContext, null);
                return unit;
            }
        }
    }
}
