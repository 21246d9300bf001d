/*
 * Positional data source that wraps another one and splices extra items, Mixin entries at fixed
 * absolute positions, into its pages. Invalidation calls and callbacks go to the wrapped source,
 * so the two share one invalid state. A page request is narrowed to the part the wrapped source
 * must supply: its start moves back by the number of mixins before it, and its size shrinks by the
 * number of pending mixins inside it. MixinInsertCallback then puts the mixins into the returned
 * page, and insertedItems records the mixins already placed so later pages skip them.
 */
package app.magazine.paging;

import app.actions.ActionDispatcher;
import app.actions2.ComponentFactory;
import app.settings.DateConverter;
import app.ui.support.BaseItem;

import paging.ContentConverter;

import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;
import androidx.paging.DataSource.InvalidatedCallback;
import androidx.paging.PositionalDataSource.LoadInitialParams;

import ranges.Range;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MixinDataSource extends PositionalDataSource {
    public final ActionDispatcher countFunction;
    public final ArrayList insertedItems;
    public final ComponentFactory mixinsSource;
    /**
     * The source must be a PositionalDataSource, because loadRange casts it to one.
     */
    public final DataSource source;

    public MixinDataSource(DataSource dataSource, ComponentFactory componentFactory, ActionDispatcher actionDispatcher) {
        super();
        this.source = dataSource;
        this.mixinsSource = componentFactory;
        this.countFunction = actionDispatcher;
        this.insertedItems = new ArrayList();
    }

    @Override
    public final void addInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        Intrinsics.checkNotNullParameter(onInvalidatedCallback, "onInvalidatedCallback");
        this.source.addInvalidatedCallback(onInvalidatedCallback);
    }

    @Override
    public final void invalidate() {
        this.source.invalidate();
    }

    @Override
    public boolean isInvalid() {
        return this.source.isInvalid();
    }

    @Override
    public final void removeInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        Intrinsics.checkNotNullParameter(onInvalidatedCallback, "onInvalidatedCallback");
        this.source.removeInvalidatedCallback(onInvalidatedCallback);
    }

    @Override
    public final void loadInitial(LoadInitialParams params, PositionalDataSource.LoadInitialCallback dateConverter) {
        // Initial loading goes through CoroutineRunner.runBlocking with an empty context, and
        // hands SelectedCommentIdRef the params along with the callback wrapped in a
        // DateConverter.
        coroutines.CoroutineRunner.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SelectedCommentIdRef(this, params, new DateConverter(dateConverter), null));
    }

    public final void loadRange(Range range, ContentConverter contentConverter) {
        // These are the pending mixins inside the requested range; a null count keeps only those
        // strictly below start plus count.
        ArrayList filterItems = filterItems(range, null);
        int i = range.start;
        List list = (List) this.mixinsSource.invoke();
        boolean empty = list.isEmpty();
        // Mixins placed before the requested range shift the position in the source.
        int before = 0;
        if (!empty) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Every mixin before start is counted, inserted or not; the check can trip only
                // after Integer.MAX_VALUE matches.
                if (((Mixin) iterator.next()).position < i && ++before < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // Example: a request with start 10 and count 20, and mixins at 3, 7 and 15 with none yet
        // inserted, gives a before of 2 and one mixin inside, so the source is asked for 19 items
        // from position 8.
        Range range2 = new Range(i - before, range.count - filterItems.size());
        MixinInsertCallback mixinInsertCallback = new MixinInsertCallback(this, range, contentConverter);
        ((PositionalDataSource) this.source).loadRange(range2, mixinInsertCallback);
    }

    /**
     * The paging library's load-range call, handed to loadRange above with the range and page callback in the
     * forms the mixin code reads (Range, the magazine's ContentConverter).
     */
    @Override
    public final void loadRange(PositionalDataSource.LoadRangeParams params, final PositionalDataSource.LoadRangeCallback callback) {
        // A plain paging request is turned into a Range from startPosition and loadSize.
        Range range = params instanceof Range ? (Range) params : new Range(params.startPosition, params.loadSize);
        ContentConverter converter = callback instanceof ContentConverter ? (ContentConverter) callback : new ContentConverter(0) {
            @Override
            public void onPageResult(List list) {
                callback.onResult(list);
            }
        };
        loadRange(range, converter);
    }

    public final ArrayList filterItems(Range range, Integer num) {
        Iterable iterable = (List) this.mixinsSource.invoke();
        ArrayList arrayList = new ArrayList();
        outer:
        for (Object obj : iterable) {
            Mixin mixin = (Mixin) obj;
            int i = mixin.position;
            int i2 = range.start;
            // Keeps mixins at or after start and below start plus count; a num of 0 drops the
            // upper bound. Example: with start 10 and count 5, a mixin at 40 passes only when num
            // is 0.
            if (i >= i2 && (i < range.count + i2 || (num != null && num.intValue() == 0))) {
                ArrayList arrayList2 = this.insertedItems;
                // A mixin counts as already inserted only if the position matches and both
                // isContentSame and isSameAs hold, so a changed item at the same position is
                // offered again.
                if (arrayList2 == null || !arrayList2.isEmpty()) {
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        Mixin mixin2 = (Mixin) it.next();
                        // Mixins already inserted into a page are skipped.
                        if (mixin2.position == mixin.position && ((BaseItem) mixin2.value).isContentSame((BaseItem) mixin.value) && ((BaseItem) mixin2.value).isSameAs((BaseItem) mixin.value)) {
                            continue outer;
                        }
                    }
                }
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
