package app.index;

/**
 * The table-item diff callbacks (kinds 26 and 27: same item, same content) under the name CursorCallback builds them
 * with: the same merged lambda as {@link Dispatcher}.
 */
public final class TableCallbacks extends Dispatcher {
    public TableCallbacks(int kind) {
        super(kind);
    }
}
