/*
 * Passes a view click on to the handler's onBind. Both switch branches do the same thing, so kind
 * does not change the outcome.
 */
package app.ui.binding;

import android.view.View;

import app.ui.support.BaseItem;

public final class ClickForwarder implements View.OnClickListener {
    public final int kind;
    /**
     * The constructor does not set this, and onClick dereferences it, so it must be assigned
     * before the first click.
     */
    public BaseItem handler;

    public ClickForwarder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final android.view.View view) {
        switch (this.kind) {
            case 0:
                this.handler.onBind(view);
                return;
            default:
                this.handler.onBind(view);
                return;
        }
    }
}
