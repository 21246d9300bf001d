/*
 * Builds the source details screen through two composable bodies chosen by caseIndex. Any index
 * other than 0 wraps the screen in ViewUtils.ThemedTextStyles with the fragment's top bar and
 * nests a case 0 instance built from the same fragment and source. Case 0 calls the fragment's
 * SourceDetailsContent with the source and the top bar.
 */
package app.debug;

import app.ui.util.ViewUtils;
import com.renmetix.androidcore.content.appdebug.AppDebugSourceDetailsFragment;
import com.renmetix.androidcore.engine.database.entity.Source;

public final class SourceSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final AppDebugSourceDetailsFragment fragment;
    public final Source source;

    public SourceSectionLambda(AppDebugSourceDetailsFragment appDebugSourceDetailsFragment, Source source, int i) {
        this.caseIndex = i;
        this.fragment = appDebugSourceDetailsFragment;
        this.source = source;
    }

    @Override // sb.n_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                a0.m_2 composer = (a0.m_2) obj;
                // When the low two bits of the second argument equal 2 and x() is true, only N()
                // runs and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    AppDebugSourceDetailsFragment appDebugSourceDetailsFragment = this.fragment;
                    appDebugSourceDetailsFragment.SourceDetailsContent(this.source, appDebugSourceDetailsFragment.viewModel.topBar, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                a0.m_2 composer2 = (a0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    AppDebugSourceDetailsFragment appDebugSourceDetailsFragment2 = this.fragment;
                    // The nested instance is always built with index 0, so the themed wrapper is
                    // applied once and does not nest again.
                    ViewUtils.ThemedTextStyles(appDebugSourceDetailsFragment2.viewModel.topBar, false, i0.d_2.d(1933429640, new SourceSectionLambda(appDebugSourceDetailsFragment2, this.source, 0), composer2), composer2, 384, 2);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
