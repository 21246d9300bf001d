/*
 * Immutable settings for a header row in a form; the constructor turns default-selection bits into
 * final values, and every new item starts marked busy.
 */
package app.navigation;

import androidx.databinding.ObservableBoolean;
import app.channels.ContextNode;
import app.style.LocalImageResource;
import app.style.IconType;

public final class HeaderItem extends FormItem {

    public final IconType viewModel;
    public final LocalImageResource header;
    public final String title;
    public final kotlin.jvm.functions.Function1 clickAction;
    public final ContextNode context;
    public final boolean dismissible;
    public final kotlin.jvm.functions.Function1 longClickAction;
    public final ObservableBoolean isBusy;

    // Each set bit in i selects the default value for the matching parameter.
    public HeaderItem(IconType iconType, LocalImageResource localImageResource, String str, ViewClickHandler viewClickHandler, ContextNode contextNode, kotlin.jvm.functions.Function1 function1, int i) {
        // For i = 40 (bits 8 and 32) the click action and context become null while the image is
        // kept; bit 2 alone drops the image.
        LocalImageResource localImageResource2 = (i & 2) != 0 ? null : localImageResource;
        ViewClickHandler viewClickHandler2 = (i & 8) != 0 ? null : viewClickHandler;
        ContextNode contextNode2 = (i & 32) != 0 ? null : contextNode;
        // Dismissible is true unless bit 64 is set, since no flag argument is taken for it.
        boolean z = (i & 64) == 0;
        tb.k.g(str, "title");
        this.viewModel = iconType;
        this.header = localImageResource2;
        this.title = str;
        this.clickAction = viewClickHandler2;
        this.context = contextNode2;
        this.dismissible = z;
        this.longClickAction = function1;
        // Starts true and stays so until a holder of this item sets it false.
        this.isBusy = new ObservableBoolean(true);
    }
}
