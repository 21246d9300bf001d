/*
 * A SettingsTable that adds nothing to the base class.
 */
package app.settings.table;

import app.channels.RootNode;

public final class PlainTable extends SettingsTable {
    public PlainTable(String str, RootNode rootNode) {
        super(str, rootNode);
    }
}
