package app.logging;

/**
 * A log tag with an optional message prefix, checked with Log.isLoggable before each message.
 */
public final class Logger {
    public final String tag;
    public final String prefix;

    public Logger(String tag) {
        this(tag, null);
    }

    public Logger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }
}
