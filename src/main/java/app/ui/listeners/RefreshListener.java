/*
 * Callback with a single no-argument refresh notification.
 */
package app.ui.listeners;

public interface RefreshListener {

    void onRefresh();
}
