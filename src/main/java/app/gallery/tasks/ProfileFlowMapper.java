/*
 * Maps one upstream value to a new result for a ProfileGroupItem, chosen by mode. Modes 0 to 2
 * wrap a NotificationItem in a filter, icon-image or attributed-text continuation, and any other
 * mode wraps a list of items in a SelectionCountContinuation. ProfileFlowProvider creates these
 * with the group as owner.
 */
package app.gallery.tasks;

import Lc.L_2;

import g2.h0_2;

import app.mapping.NotificationItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProfileFlowMapper implements Function1 {
    public final int mode;
    public final ProfileGroupItem owner;

    public ProfileFlowMapper(ProfileGroupItem owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ProfileGroupItem owner = this.owner;
        switch (i) {
            case 0:
                return h0_2.k(null, new FilterValueContinuation((NotificationItem) obj, owner, null), 3);
            case 1:
                return h0_2.k(null, new IconImageContinuation((NotificationItem) obj, owner, null), 3);
            case 2:
                return h0_2.k(null, new AttributedTextContinuation((NotificationItem) obj, owner, null), 3);
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "items");
                Sc.e_2 context = L_2.a;

                // Only this branch passes Sc.d_2.n and the flag 2 to h0_2.k; the NotificationItem
                // branches pass null and 3.
                return h0_2.k(Sc.d_2.n, new SelectionCountContinuation(list, owner, null), 2);
        }
    }
}
