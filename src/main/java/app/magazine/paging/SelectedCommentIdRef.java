package app.magazine.paging;

import app.settings.DateConverter;

import androidx.paging.PositionalDataSource.LoadInitialParams;

import ranges.Range;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block MixinDataSource.loadInitial runs to the end (runBlocking): it loads the first page through the
 * mixin source's own loadRange, so the mixins that fall in it are inserted as on every later page, and hands
 * the page to the initial-load callback at its start position (PageInsertCallback's kind 0 is that hand-on).
 * GUESS: the page starts at the requested start position and is as long as the requested load size; the
 * callback is told no total count (placeholders off), since nothing in the tree says how the count function
 * the source holds would be asked.
 */
public final class SelectedCommentIdRef implements Function2<Object, Continuation<? super Unit>, Object> {
    public final MixinDataSource owner;
    public final LoadInitialParams params;
    public final DateConverter callback;

    public SelectedCommentIdRef(MixinDataSource owner, LoadInitialParams params, DateConverter callback, Continuation continuation) {
        this.owner = owner;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> continuation) {
        int start = this.params.requestedStartPosition;
        this.owner.loadRange(new Range(start, this.params.requestedLoadSize), new PageInsertCallback(this.callback, start));
        return Unit.INSTANCE;
    }
}
