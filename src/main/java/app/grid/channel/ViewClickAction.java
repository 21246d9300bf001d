package app.grid.channel;

import android.view.View;

import app.ui.support.BaseItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Callback that holds an item and a view. Both id branches call the item's onBind with that view,
 * so the id does not change the result, and invoke returns Unit.
 */
public final class ViewClickAction implements Function0<Unit> {
    public final int id;
    public final BaseItem item;
    public final View view;

    public ViewClickAction(BaseItem item, View view, int id) {
        this.id = id;
        this.item = item;
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        switch (this.id) {
            case 0:
                this.item.onBind(this.view);
                break;
            default:
                this.item.onBind(this.view);
                break;
        }
        return Unit.INSTANCE;
    }
}
