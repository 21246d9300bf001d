/*
 * Content block for a LazyRow. It registers one lazy-list entry per element of the captured list.
 * Each entry is drawn by an ArticleListItemContent built from the same list, callbacks, scope and
 * list state.
 */
package app.forms.sync;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import kotlinx.coroutines.CoroutineScope;

import app.groupchat.ListItemAccessor;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MediaRowContent implements Function1 {
    public final List items;
    public final Function1 onItemClick;
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final Function1 onSelect;

    public MediaRowContent(List list, Function1 function1, CoroutineScope coroutineScope, LazyListState lazyListState, Function1 function12) {
        this.items = list;
        this.onItemClick = function1;
        this.scope = coroutineScope;
        this.listState = lazyListState;
        this.onSelect = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        List list = items;
        // The entry count is the list size at this call; an empty list registers no entries.
        int size = list.size();
        ListItemAccessor listItemAccessor = new ListItemAccessor(1, list);
        ArticleListItemContent articleListItemContent = new ArticleListItemContent(items, onItemClick, scope, listState, onSelect);
        // The key argument is null, so entries are identified by position; ListItemAccessor
        // supplies each entry's content type, and the wrapped lambda draws the entry at each
        // index.
        lazyListScope.items(size, (kotlin.jvm.functions.Function1) null, listItemAccessor, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, articleListItemContent));
        return Unit.INSTANCE;
    }
}
