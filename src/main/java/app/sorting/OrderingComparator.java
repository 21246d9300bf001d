package app.sorting;

import app.content.item.ContentItem;
import app.magazine.paging.Mixin;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * The magazine's orderings, one class for the kinds R8 merged: 8 orders (ContentItem, item) pairs
 * by the content item's "index" (the magazine's inserts, ViewModelSupplier), 9 orders mixins by
 * their absolute position (MixinInsertCallback). Both ascending, as sortedWith(compareBy { ... })
 * builds them; a null index sorts first.
 */
public final class OrderingComparator implements Comparator {
    public final int kind;

    public OrderingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 8:
                return ComparisonsKt.compareValues(
                        ((ContentItem) ((Pair) a).getFirst()).getIndex(),
                        ((ContentItem) ((Pair) b).getFirst()).getIndex());
            default:
                return Integer.compare(((Mixin) a).position, ((Mixin) b).position);
        }
    }
}
