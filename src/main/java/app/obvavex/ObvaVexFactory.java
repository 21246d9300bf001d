/*
 * A Function0 that makes a QueryTextListener for kind 0 and a FocusChangeHandler for any other
 * kind, each bound to the view model with kind 0; ObvaVexViewModel uses kinds 0 and 1 for
 * profilesFlow and filtersFlow.
 */
package app.obvavex;

import kotlin.jvm.functions.Function0;

public final class ObvaVexFactory implements Function0 {
    public final int kind;
    public final ObvaVexViewModel viewModel;

    public ObvaVexFactory(ObvaVexViewModel obvaVexViewModel, int kind) {
        this.kind = kind;
        this.viewModel = obvaVexViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new QueryTextListener(this.viewModel, 0);
            default:
                return new FocusChangeHandler(this.viewModel, 0);
        }
    }
}
