/*
 * Click handler for one media row. On invoke it passes a FormSyncAction, built from the list state
 * and row index, to B_2.z with the stored scope. It then reports the media item captured at
 * construction to onClick.
 */
package app.forms.sync;

import androidx.compose.foundation.lazy.LazyListState;

import Lc.B_2;
import kotlinx.coroutines.CoroutineScope;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemClickHandler implements Function1 {
    public final CoroutineScope scope;
    public final Function1 onClick;
    public final MediaItem mediaItem;
    public final LazyListState listState;
    public final int index;

    public MediaItemClickHandler(CoroutineScope coroutineScope, Function1 function1, MediaItem mediaItem, LazyListState lazyListState, int i) {
        this.scope = coroutineScope;
        this.onClick = function1;
        this.mediaItem = mediaItem;
        this.listState = lazyListState;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
        // The argument must be non-null but is otherwise ignored; onClick receives the item
        // captured at construction, not this argument.
        Intrinsics.checkNotNullParameter(mediaItem, "it");
        FormSyncAction imageLoadingCallback = new FormSyncAction(listState, index, null);
        B_2.z(scope, null, null, imageLoadingCallback, 3);
        onClick.invoke(this.mediaItem);
        return Unit.INSTANCE;
    }
}
