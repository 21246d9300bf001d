/*
 * Draws the debug article list with two modes of one Function2. Mode 1, made by the first
 * constructor, reads the fragment's view model and calls ViewUtils.VoteNetworkUpdaters with its
 * topBarPage, passing a new mode-0 instance wrapped by i0.d_2.d as the inner content. Mode 0 reads
 * the LiveData in $sourceFlow, turns it into a G0_2 through
 * ProfileCollectionTypeConverters.collectAsState and, once a list is present, hands it with the
 * Source in $sourceState to the fragment's ArticlesListContent. Both Ref.ObjectRef fields are read
 * at invoke time, so anything stored into their element after construction is what gets used.
 */
package app.debug;

import a0.G0_2;

import com.renmetix.androidcore.content.appdebug.AppDebugArticlesListFragment;
import com.renmetix.androidcore.engine.database.entity.Source;

import java.util.List;

import app.channels.ChannelContext;
import app.registry.ProfileCollectionTypeConverters;
import app.actions2.TopBarPage;
import app.ui.util.ViewUtils;

public final class ArticlesListLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 1 selects the outer top-bar wrapper and 0 the list body; only the choice of constructor sets
     * it.
     */
    public final int mode;
    public final AppDebugArticlesListFragment this$0;
    public final kotlin.jvm.internal.Ref.ObjectRef $sourceFlow;
    public final kotlin.jvm.internal.Ref.ObjectRef $sourceState;
    public final ChannelContext $channelContext;

    public ArticlesListLambda(AppDebugArticlesListFragment appDebugArticlesListFragment, kotlin.jvm.internal.Ref.ObjectRef sourceFlow, kotlin.jvm.internal.Ref.ObjectRef sourceState, ChannelContext channelContext) {
        this.mode = 1;
        this.this$0 = appDebugArticlesListFragment;
        this.$sourceFlow = sourceFlow;
        this.$sourceState = sourceState;
        this.$channelContext = channelContext;
    }

    /**
     * Takes the same fields as the first constructor in a different parameter order, and that
     * order alone selects mode 0.
     */
    public ArticlesListLambda(kotlin.jvm.internal.Ref.ObjectRef sourceFlow, AppDebugArticlesListFragment appDebugArticlesListFragment, kotlin.jvm.internal.Ref.ObjectRef sourceState, ChannelContext channelContext) {
        this.mode = 0;
        this.$sourceFlow = sourceFlow;
        this.this$0 = appDebugArticlesListFragment;
        this.$sourceState = sourceState;
        this.$channelContext = channelContext;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.mode) {
            case 0:
                a0.m_2 composer = (a0.m_2) rawComposer;
                // When the low two bits of the flags are 2 (6 & 3 = 2) and composer.x() is true,
                // only composer.N() runs. Any other value, such as 3, runs the full body.
                if ((((Number) rawChanged).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    androidx.lifecycle.LiveData sourceFlow = (androidx.lifecycle.LiveData) this.$sourceFlow.element;
                    composer.S(424604617);
                    G0_2 sourcesState;
                    // A flow not yet stored in $sourceFlow gives a null state, so no list is
                    // drawn. composer.S and composer.p(false) still run as a pair on both paths.
                    if (sourceFlow == null) {
                        sourcesState = null;
                    } else {
                        sourcesState = ProfileCollectionTypeConverters.collectAsState(sourceFlow, composer);
                    }
                    composer.p(false);
                    List sources = sourcesState != null ? (List) sourcesState.getValue() : null;
                    if (sources != null) {
                        // The selected source is passed on as it is, because a cast lets a null
                        // through.
                        Source source = (Source) this.$sourceState.element;
                        this.this$0.ArticlesListContent(sources, source, this.$channelContext, composer, 0);
                    }
                }
                break;
            default:
                a0.m_2 composer2 = (a0.m_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    AppDebugArticlesListFragment fragment = this.this$0;
                    ArticleListViewModel viewModel = fragment.viewModel;
                    // A null viewModel never reaches topBarPage: tb.k.n runs, and if it returns,
                    // throw null raises a NullPointerException.
                    if (viewModel == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    TopBarPage topBarPage = viewModel.topBarPage;
                    // Each mode-1 call builds a new mode-0 lambda over the same refs and context;
                    // 384 and 2 go through unchanged.
                    ViewUtils.VoteNetworkUpdaters(topBarPage, false, i0.d_2.d(1423655164, new ArticlesListLambda(this.$sourceFlow, fragment, this.$sourceState, this.$channelContext), composer2), composer2, 384, 2);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
