/*
 * Builds one of the group's derived sources on demand, by passing a ProfileGroupItem source and a
 * ProfileFlowMapper to h0_2.p.
 */
package app.gallery.tasks;

import g2.h0_2;

import kotlin.jvm.functions.Function0;

public final class ProfileFlowProvider implements Function0 {
    public final int mode;
    public final ProfileGroupItem owner;

    public ProfileFlowProvider(ProfileGroupItem owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The provider mode and the mapper mode differ: 0 uses mapper 1, 1 uses mapper 0 and 2
        // uses mapper 2, all on itemsState. Any other mode uses mapper 3 on the group's style
        // source.
        switch (this.mode) {
            case 0:
                ProfileGroupItem owner1 = this.owner;
                return h0_2.p(owner1.itemsState, new ProfileFlowMapper(owner1, 1));
            case 1:
                ProfileGroupItem owner2 = this.owner;
                return h0_2.p(owner2.itemsState, new ProfileFlowMapper(owner2, 0));
            case 2:
                ProfileGroupItem owner3 = this.owner;
                return h0_2.p(owner3.itemsState, new ProfileFlowMapper(owner3, 2));
            default:
                ProfileGroupItem owner4 = this.owner;
                return h0_2.p(owner4.style, new ProfileFlowMapper(owner4, 3));
        }
    }
}
