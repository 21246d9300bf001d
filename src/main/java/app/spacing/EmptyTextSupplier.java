/*
 * Produces the empty-state title (kind 0) or message (any other kind) for a magazine layout. A
 * string the style sets under EMPTY_TITLE or EMPTY_MESSAGE is passed through the context's
 * resolveText. Otherwise the text comes from the owner's overridable getEmptyTitle or
 * getEmptyMessage, so each subclass's own defaults apply.
 */
package app.spacing;

import app.channels.ContextNode;
import kotlin.jvm.functions.Function0;
import app.style.ThemeColorKey;

public final class EmptyTextSupplier implements Function0 {
    public final ContextNode context;
    public final int kind;
    public final MagazineLayoutConfig owner;

    public EmptyTextSupplier(MagazineLayoutConfig owner, ContextNode context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ThemeColorKey emptyTitleKey = ThemeColorKey.EMPTY_TITLE;
                    MagazineLayoutConfig owner = this.owner;
                    String s = owner.getStringValue(emptyTitleKey);
                    // Only null falls back. An empty but present style string still goes through
                    // resolveText.
                    return s != null ? context.getStringResolver().resolveText(s) : owner.getEmptyTitle();
                }
            default:
                {
                    ThemeColorKey emptyMessageKey = ThemeColorKey.EMPTY_MESSAGE;
                    MagazineLayoutConfig owner = this.owner;
                    String s = owner.getStringValue(emptyMessageKey);
                    return s != null ? context.getStringResolver().resolveText(s) : owner.getEmptyMessage();
                }
        }
    }
}
