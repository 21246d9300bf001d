/*
 * Value object for one item error: equality and hash code depend only on the message text, so two
 * errors with the same message compare equal.
 */
package app.settings.table;

import app.actions.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TableItemError {
    public final String message;

    public TableItemError(String str) {
        // A null message is rejected here, which lets hashCode call message.hashCode() without a
        // check.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableItemError)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((TableItemError) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.concat("TableItemError(message=", this.message, ")");
    }
}
