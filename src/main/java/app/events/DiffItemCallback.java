/*
 * DiffUtil item callback that forwards both comparisons to the lambdas held in a DiffConfig. It
 * reads them on every call, so they may be assigned after construction. Both branches of kind read
 * the same lambda, so kind never changes a result.
 */
package app.events;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class DiffItemCallback extends DiffUtil.ItemCallback {
    public final int kind;
    public final DiffConfig callbacks;

    public DiffItemCallback(DiffConfig diffConfig, int i) {
        super();
        this.kind = i;
        this.callbacks = diffConfig;
    }

    @Override // u2.DiffCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0: {
                Function2 function2 = this.callbacks.contentsTheSame;
                if (function2 == null) {
                    // An unset lambda throws UninitializedPropertyAccessException naming the
                    // property, not a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("areContentsTheSame");
                    throw null;
                }
                // The lambda must return a Boolean: another type throws ClassCastException, and
                // null throws NullPointerException on unboxing.
                return ((Boolean) function2.invoke(oldItem, newItem)).booleanValue();
            }
            default: {
                Function2 function2 = this.callbacks.contentsTheSame;
                if (function2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("areContentsTheSame");
                    throw null;
                }
                return ((Boolean) function2.invoke(oldItem, newItem)).booleanValue();
            }
        }
    }

    @Override // u2.DiffCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0: {
                Function2 function2 = this.callbacks.itemsTheSame;
                if (function2 == null) {
                    // The same rule holds for itemsTheSame. DiffUtil asks this first and only
                    // compares contents for pairs found equal here.
                    Intrinsics.throwUninitializedPropertyAccessException("areItemsTheSame");
                    throw null;
                }
                return ((Boolean) function2.invoke(oldItem, newItem)).booleanValue();
            }
            default: {
                Function2 function2 = this.callbacks.itemsTheSame;
                if (function2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("areItemsTheSame");
                    throw null;
                }
                return ((Boolean) function2.invoke(oldItem, newItem)).booleanValue();
            }
        }
    }
}
