/*
 * Builds one of WelcomeBar's three label flows on demand by mapping the context's profile state
 * through the WelcomeLabelMapper of the same kind; kinds other than 0 and 1 get kind 2.
 */
package app.navigation;

import app.flow.FlowKt;

import kotlin.jvm.functions.Function0;

public final class SectionFlowProvider implements Function0 {
    public final int kind;
    public final WelcomeBar owner;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: 
                return FlowKt.map(this.owner.context.getProfileState(), new WelcomeLabelMapper(this.owner, 0));
            case 1: 
                return FlowKt.map(this.owner.context.getProfileState(), new WelcomeLabelMapper(this.owner, 1));
            default: 
                return FlowKt.map(this.owner.context.getProfileState(), new WelcomeLabelMapper(this.owner, 2));
        }
    }

    public SectionFlowProvider(WelcomeBar welcomeBar, int n) {
        this.kind = n;
        this.owner = welcomeBar;
    }
}
