/*
 * Callback that takes a MediaItem and hands it, with the captured View, to the message item's
 * onMediaItemClick. Every action code, 0, 1, 2 and any other, takes this same path.
 */
package app.data.sync;

import android.view.View;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemClickHandler
implements Function1 {
    public final OriginalMessageItem kind;
    public final int owner;
    public final View view;

    public MediaItemClickHandler(OriginalMessageItem originalMessageItem, View view, int action) {
        this.owner = action;
        this.kind = originalMessageItem;
        this.view = view;
    }

    @Override
    public final Object invoke(Object object) {
        // A non-null argument that is not a MediaItem fails at this cast with a
        // ClassCastException.
        MediaItem item = (MediaItem)object;
        switch (this.owner) {
            default: {
                // A null item throws at this check, before the handler runs.
                Intrinsics.checkNotNullParameter(item, "it");
                this.kind.onMediaItemClick(item, this.view);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(item, "it");
                this.kind.onMediaItemClick(item, this.view);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(item, "it");
                this.kind.onMediaItemClick(item, this.view);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(item, "it");
                this.kind.onMediaItemClick(item, this.view);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
