/*
 * Data for one in-app alert: its id, an optional title, its message and its buttons.
 */
package app.alerts;

import java.util.List;

public final class AlertMenu {
    /**
     * Holds the List<AlertButton> passed to the constructor, stored as Object, so readers cast it
     * back to List.
     */
    public final Object buttons;
    public final String id;
    public final String message;
    public final String title;

    // The type argument is accepted but not stored.
    public AlertMenu(String id, String type, String title, String message, List<AlertButton> list) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.buttons = list;
    }
}
