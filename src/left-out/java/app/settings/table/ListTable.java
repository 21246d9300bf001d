package app.settings.table;

import app.channels.RootNode;

/**
 * Table whose buttons are handled by cases 0 and 1 of TableActionFunction.
 */
public final class ListTable extends SettingsTable {
    public ListTable(String str, RootNode rootNode) {
        super(str, rootNode);
    }
}
