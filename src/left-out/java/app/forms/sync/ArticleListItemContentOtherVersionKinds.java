package app.forms.sync;

// The kind of ArticleListItemContent that nothing in this version constructs, kept out of the build; this file is
// never compiled. Mode 0 (a row of media items) is built only by MediaRowContent's
// `new ArticleListItemContent(items, onItemClick, scope, listState, onSelect)`, and nothing in src/ or stubs/
// constructs MediaRowContent; its row composable media.MediaItemsKt.renderMediaItem exists nowhere. The one
// construction in this version is ContentRenderer's mode 1 (the debug article list), which stays. The mode-0
// constructor and branch of ArticleListItemContent.invoke are moved here line for line, inside a nested class of
// the original name so the file parses.

import androidx.compose.runtime.Composer;
import a0.j;

import androidx.compose.foundation.lazy.LazyListState;

import kotlinx.coroutines.CoroutineScope;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;

import kotlin.Unit;

import java.util.List;

import media.MediaItemsKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

final class ArticleListItemContentOtherVersionKinds {

    static final class ArticleListItemContent extends kotlin.jvm.internal.Lambda {
        public int mode;
        public List items;
        public Object callbackOrList;
        public Object fragmentOrCallback;
        public Object scopeOrSource;
        public Object stateOrDetails;

    /**
     * Mode 0: media row, with items as MediaItem, callbackOrList as the item click callback,
     * scopeOrSource as the scope, stateOrDetails as the list state, and fragmentOrCallback as the
     * select callback.
     */
    public ArticleListItemContent(List list, Function1 function1, CoroutineScope coroutineScope, LazyListState lazyListState, Function1 function12) {
        super(4);
        this.mode = 0;
        this.items = list;
        this.callbackOrList = function1;
        this.scopeOrSource = coroutineScope;
        this.stateOrDetails = lazyListState;
        this.fragmentOrCallback = function12;
    }

        private Object mode0(Object obj, Object obj2, Object obj3, Object obj4) {
            switch (mode) {
            case 0: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                int i = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int i2 = ((Number) obj4).intValue();
                int i3;
                // Bits 6 describe itemScope and bits 48 describe the index. When the caller left
                // them unset, they are filled as 4/32 if changed and 2/16 if unchanged.
                if ((i2 & 6) == 0) {
                    i3 = i2 | (composer.g(itemScope) ? 4 : 2);
                } else {
                    i3 = i2;
                }
                if ((i2 & 48) == 0) {
                    i3 |= composer.e(i) ? 32 : 16;
                }
                // Composition is skipped only when both parameters report unchanged and bit 1 is
                // clear. In that case the previous output is kept.
                if (!composer.K(i3 & 1, (i3 & 147) != 146)) {
                    composer.N();
                    return Unit.INSTANCE;
                }
                // The index comes from the lazy list and must stay within items.
                MediaItem mediaItem = (MediaItem) items.get(i);
                // Each S here is closed by a matching p(false) below. An early return between them
                // would unbalance the groups.
                composer.S(1296598566);
                Modifier c = androidx.compose.foundation.layout.a_2.c(itemScope.a(), 1.0f);
                kotlin.jvm.functions.Function1 onClick = (Function1) this.callbackOrList;
                composer.S(1011659961);
                // The handler is rebuilt whenever the scope, the state, the index, the select
                // callback or the item changes. Otherwise the remembered instance is reused.
                boolean zI = composer.i((CoroutineScope) this.scopeOrSource) | composer.g((LazyListState) this.stateOrDetails) | (((i3 & 112) ^ 48) > 32 && composer.e(i) || (i3 & 48) == 32) | composer.g((Function1) this.fragmentOrCallback) | composer.i(mediaItem);
                Object value = composer.H();
                // j.a marks an empty remembered slot, for example on first composition.
                if (zI || value == j.a) {
                    kotlin.jvm.functions.Function1 mediaItemClickHandler = new MediaItemClickHandler((CoroutineScope) this.scopeOrSource, (Function1) this.fragmentOrCallback, mediaItem, (LazyListState) this.stateOrDetails, i);
                    composer.d0(mediaItemClickHandler);
                    value = mediaItemClickHandler;
                }
                Function1 function1 = (Function1) value;
                composer.p(false);
                MediaItemsKt.renderMediaItem(mediaItem, onClick, c, function1, composer, 0);
                composer.p(false);
                return Unit.INSTANCE;
            }
            }
            return null;
        }
    }
}
