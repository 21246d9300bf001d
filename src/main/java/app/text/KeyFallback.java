package app.text;

/** The text shown for a string key that no i18n map holds: the key's last path segment. */
public final class KeyFallback {
    private KeyFallback() {
    }

    public static String fromKey(String path) {
        return path.substring(path.lastIndexOf('.') + 1);
    }
}
