/*
 * Callback that decides the result of a view's long click.
 */
package app.ui.listeners;

import android.view.View;

public interface ItemLongClickHandler {

    boolean handleLongClick(View view);

}
