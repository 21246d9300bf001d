/*
 * Resolves the empty detail view's texts through the owner's string resolver. Kind 0 gives the
 * title and any other kind gives the message. Each invoke resolves the string anew.
 */
package app.spacing;

import app.channels.RootNode;
import app.i18n.StringKey;
import kotlin.jvm.functions.Function0;

public final class EmptyDetailSupplier implements Function0 {
    public final int kind;
    public final RootNode owner;

    public EmptyDetailSupplier(RootNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.getStringResolver().resolve(StringKey.EMPTY_DETAIL_VIEW_TITLE);
            default:
                return owner.getStringResolver().resolve(StringKey.EMPTY_DETAIL_VIEW_MESSAGE);
        }
    }
}
