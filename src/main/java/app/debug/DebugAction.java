package app.debug;

import app.settings.table.Labeled;

/**
 * The debug screen's actions: each button row carries one as its owner, and the screen's item
 * listener branches on it. The rows set their own label text; the action's label is its name.
 */
public enum DebugAction implements Labeled {
    RESET_WIZARD,
    RESET_DISMISSED_FORMS,
    IMAGE_RESET,
    REBUILD_INDEX,
    REFRESH,
    CLEAR_WEBVIEW,
    WIPE_DATABASE,
    WIPE_PROPERTIES,
    HANDLE_URL,
    URL,
    REMOTE_CONFIG,
    UNSYNCED_EVENTS,
    PROFILE,
    CHANNELS,
    SOURCES;

    @Override
    public String getLabel() {
        return name();
    }
}
