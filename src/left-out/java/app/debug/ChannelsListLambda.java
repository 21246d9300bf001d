/*
 * Renders the debug channels list through two composable bodies in one class, chosen by caseIndex.
 * Case 1 wraps the screen in ViewUtils.ThemedTextStyles with the fragment's top bar, and its
 * content is a case 0 instance built from the same LiveData, fragment and title. Case 0 observes
 * the LiveData and hands the list and title to the fragment's ChannelsListContent.
 */
package app.debug;

import app.registry.ProfileCollectionTypeConverters;
import app.ui.util.ViewUtils;
import com.renmetix.androidcore.content.appdebug.AppDebugChannelsListFragment;

import java.util.List;

public final class ChannelsListLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The value is 0 or 1, and the constructor decides it: both constructors take the same three
     * values, but in different orders.
     */
    public final int caseIndex;
    public final androidx.lifecycle.LiveData stateFlow;
    public final AppDebugChannelsListFragment fragment;
    public final String title;

    public ChannelsListLambda(androidx.lifecycle.LiveData channelsData, AppDebugChannelsListFragment appDebugChannelsListFragment, String str) {
        this.caseIndex = 0;
        this.stateFlow = channelsData;
        this.fragment = appDebugChannelsListFragment;
        this.title = str;
    }

    public ChannelsListLambda(AppDebugChannelsListFragment appDebugChannelsListFragment, androidx.lifecycle.LiveData channelsData, String str) {
        this.caseIndex = 1;
        this.fragment = appDebugChannelsListFragment;
        this.stateFlow = channelsData;
        this.title = str;
    }

    @Override // sb.n_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                a0.m_2 composer = (a0.m_2) obj;
                // When the low two bits of the second argument equal 2 and x() returns true, only
                // N() runs and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    List list = (List) ProfileCollectionTypeConverters.observeAsState(this.stateFlow, composer).getValue();
                    // While the observed value is null, nothing is drawn.
                    if (list != null) {
                        this.fragment.ChannelsListContent(list, this.title, composer, 0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                a0.m_2 composer2 = (a0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    AppDebugChannelsListFragment appDebugChannelsListFragment = this.fragment;
                    // The nested lambda is built with the case 0 argument order (data, fragment,
                    // title).
                    ViewUtils.ThemedTextStyles(appDebugChannelsListFragment.viewModel.topBar, false, i0.d_2.d(1272753500, new ChannelsListLambda(this.stateFlow, appDebugChannelsListFragment, this.title), composer2), composer2, 384, 2);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
