package app.channels;

import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The presence marks of a conversation row's member: linkText says whether the two status dots
 * beside the avatar show.
 */
public final class MediaRow {
    public final Lazy linkText;

    public MediaRow(LiveData<Boolean> shown) {
        this.linkText = LazyKt.lazy(() -> shown);
    }
}
