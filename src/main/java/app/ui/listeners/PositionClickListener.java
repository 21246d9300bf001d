/*
 * Forwards a view click to an ItemClickListener together with the position fixed when the listener
 * was created. A later change in the item's position is not reflected.
 */
package app.ui.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final ItemClickListener listener;
    public final int position;

    public PositionClickListener(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(view, this.position);
    }
}
