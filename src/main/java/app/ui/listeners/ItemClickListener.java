package app.ui.listeners;

import android.view.View;

/**
 * Callback for item clicks that reports the view together with its position.
 */
public interface ItemClickListener {

    /**
     * Called when an item view is clicked.
     *
     * @param view the clicked view.
     * @param position the position of the clicked item.
     */
    void onItemClick(View view, int position);
}
