/*
 * Click handler for a navigation bar config: running it passes the captured View to the config's
 * backward navigation callback when mode is 0, and to the forward callback for every other mode,
 * then returns Unit.
 */
package app.article.query;

import android.view.View;

import app.navigation.WizardNavBarConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ViewActionLambda implements Function0 {
    public final int mode;
    public final WizardNavBarConfig state;
    public final View view;

    public ViewActionLambda(WizardNavBarConfig state, View view, int mode) {
        this.mode = mode;
        this.state = state;
        this.view = view;
    }

    @Override public Object invoke() {
        switch (mode) {
            case 0: {
                View view = this.view;
                state.backwardNavigationCallback.invoke(view);
                break;
            }
            default: {
                View view = this.view;
                // Any mode other than 0, not just 1, lands here.
                state.forwardNavigationCallback.invoke(view);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
