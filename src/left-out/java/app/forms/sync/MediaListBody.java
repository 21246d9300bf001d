/*
 * Composable body that renders a media list: each call hands the nine values captured by the
 * constructor, in the same order, plus the composer to MediaItemsKt.renderMediaList.
 */
package app.forms.sync;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.List;

import media.MediaItemsKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaListBody implements Function2 {
    public final List mediaItems;
    public final int columnCount;
    public final Function0 onItemClick;
    public final Function0 onItemLoad;
    public final Function1 onItemTap;
    public final Function1 onTrashClick;
    public final Modifier modifier;
    public final boolean isVisible;
    public final boolean isEnabled;

    /**
     * Fields are assigned in parameter order, with the two Function0 values before the two
     * Function1 values, matching the argument order renderMediaList is called with.
     */
    public MediaListBody(List list, int i, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Modifier modifier, boolean z, boolean z2, int i2) {
        this.mediaItems = list;
        this.columnCount = i;
        this.onItemClick = function0;
        this.onItemLoad = function02;
        this.onItemTap = function1;
        this.onTrashClick = function12;
        this.modifier = modifier;
        this.isVisible = z;
        this.isEnabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags for renderMediaList come from a0.b_2.q on a fixed constant rather than from
        // the obj2 argument, so the same value is passed on every call.
        int q = a0.b_2.q(1572865);
        MediaItemsKt.renderMediaList(mediaItems, columnCount, onItemClick, onItemLoad, onItemTap, onTrashClick, modifier, isVisible, isEnabled, composer, q);
        return Unit.INSTANCE;
    }
}
