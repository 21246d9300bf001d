package app.ui.binding;

import android.view.View;

import app.ui.support.BaseItem;

/**
 * Both variants call the same handler; the variant only tags which binding created the listener.
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public BaseItem handler;
    public final int variant;

    public DelegatingClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                // handler must be set before the first click or this throws.
                this.handler.onBind(view);
                return;
            }

            default:
                this.handler.onBind(view);

        }
    }
}
