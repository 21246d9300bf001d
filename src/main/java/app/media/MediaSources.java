package app.media;

import android.net.Uri;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * R8-merged kotlin.collections statics under the name the picker result uses: fromUri is listOf(element), the one
 * picked uri as the one-item list the pick callbacks take (PickResultCallback's single-pick mode; its multiple-pick
 * mode hands them the contract's list).
 */
public final class MediaSources {
    private MediaSources() {
    }

    public static List<Uri> fromUri(Uri uri) {
        return CollectionsKt.listOf(uri);
    }
}
