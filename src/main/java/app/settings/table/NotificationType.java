package app.settings.table;

/**
 * The offline-mode settings rows' owners (the Labeled a row is built with), named like
 * app.debug.DebugAction: the offline-mode switch and the download-now button.
 */
public enum NotificationType implements Labeled {
    OFFLINE_MODE_SWITCH,
    DO_IT_NOW_BUTTON;

    @Override
    public String getLabel() {
        return name();
    }
}
