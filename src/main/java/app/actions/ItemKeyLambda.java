package app.actions;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The key lambda of an indexed lazy list (SwitchLambda kind 15, the group participants' column):
 * the key of the item at an index is the indexed key function applied to that index and the list's
 * item there (Dispatcher kind 11 gives the profile's uid). GUESS: every kind reads its key this way;
 * only kind 11 is built in this version.
 */
public final class ItemKeyLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final Function2 keyOf;
    public final List items;

    public ItemKeyLambda(int kind, Function2 keyOf, List items) {
        super(1);
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        return this.keyOf.invoke(Integer.valueOf(position), this.items.get(position));
    }
}
