/*
 * Routes a long click to one of three targets chosen by kind, casting the target field to the type
 * that kind expects.
 */
package app.ui.listeners;

import app.navigation.HeaderItem;
import app.navigation.TitledHeaderItem;

import android.view.View;

public final class MultiLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public Object target;

    /**
     * This constructor leaves target unset; it must be assigned, with a type matching kind, before
     * a long click arrives.
     */
    public MultiLongClickListener(final int kind) {
        this.kind = kind;
    }

    /**
     * Stores kind 0 whatever kind is passed, so the given handler is always the one called.
     */
    public MultiLongClickListener(final ItemLongClickHandler longClickHandler, final int kind) {
        this.kind = 0;
        this.target = longClickHandler;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch(this.kind) {
            case 0: {
                ItemLongClickHandler longClick = (ItemLongClickHandler)this.target;
                return longClick.handleLongClick(view);
            }
            case 1: {
                TitledHeaderItem headerItem = (TitledHeaderItem)this.target;
                tb.k.g(view, "view");
                headerItem.primaryAction.invoke(view);
                // Returning true tells Android the long click was consumed.
                return true;
            }
            default: {
                HeaderItem headerItem = (HeaderItem)this.target;
                tb.k.g(view, "view");
                kotlin.jvm.functions.Function1 longClickAction = headerItem.longClickAction;
                // Every kind other than 0 and 1 lands here; with no long-click action set, the
                // click is reported as not consumed.
                return longClickAction != null ? ((Boolean)longClickAction.invoke(view)).booleanValue() : false;
            }
        }
    }
}
