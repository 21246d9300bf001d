/*
 * Page callback that takes the wrapped source's page and inserts the mixins still pending for the
 * requested range, in the order set by OrderingComparator(9). It records each inserted mixin in
 * the owner's insertedItems and then passes the enlarged list on.
 */
package app.magazine.paging;

import app.sorting.OrderingComparator;

import paging.ContentConverter;

import ranges.Range;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MixinInsertCallback extends ContentConverter {
    public final MixinDataSource owner;
    public final Range range;
    public final ContentConverter wrapped;

    public MixinInsertCallback(MixinDataSource mixinDataSource, Range range, ContentConverter contentConverter) {
        super(21);
        this.owner = mixinDataSource;
        this.range = range;
        this.wrapped = contentConverter;
    }

    @Override
    public final void onPageResult(List list) {
        Intrinsics.checkNotNullParameter(list, "data");
        // The page size is passed as num, so an empty page (size 0) takes every pending mixin from
        // start onward.
        List<Mixin> sortedMixins = CollectionsKt.sortedWith(this.owner.filterItems(this.range, Integer.valueOf(list.size())), new OrderingComparator(9));
        Range range = this.range;
        MixinDataSource mixinDataSource = this.owner;
        for (Mixin mixin : sortedMixins) {
            int i = mixin.position - range.start;
            int size = list.size();
            // Offsets are relative to the range start and are capped at the list end; the data
            // list must be mutable. Example: start 10, a page of 3 items, and mixins taken as 11
            // then 20: 11 goes to index 1, and 20, which wants index 10, is appended at index 4.
            list.add(i > size ? size : i, mixin.value);
            mixinDataSource.insertedItems.add(mixin);
        }
        this.wrapped.onPageResult(list);
    }
}
