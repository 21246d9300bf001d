/*
 * Value pair of a list position and the item to be placed there; equality, hash and text are all
 * built from both fields.
 */
package app.magazine.paging;

import app.ui.support.BaseItem;

import kotlin.jvm.internal.Intrinsics;

public final class Mixin {
    public final int position;
    public final Object value;

    public Mixin(int position, BaseItem value) {
        this.position = position;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mixin)) {
            return false;
        }
        Mixin mixin = (Mixin) other;
        return this.position == mixin.position && Intrinsics.areEqual(this.value, mixin.value);
    }

    @Override
    public final int hashCode() {
        // Example: position 2 and a value hashing to 7 give 7 + 2 * 31 = 69; a null value counts
        // as 0.
        return (this.value == null ? 0 : this.value.hashCode()) + Integer.hashCode(this.position) * 31;
    }

    @Override
    public final String toString() {
        return "Mixin(position=" + this.position + ", value=" + this.value + ")";
    }
}
