package app.settings.table;

import android.view.View;

import app.channels.RootNode;

/**
 * Table whose buttons are handled by cases 0 and 1 of TableActionFunction.
 */
public final class ListTable extends SettingsTable {
    public ListTable(String str, RootNode rootNode) {
        super(str, rootNode);
    }

    /**
     * The account table's logout/login button: TableActionFunction case 0 (posts the table's
     * account action to the app's action stream).
     */
    public final void onLogoutButtonClicked(View view) {
        new TableActionFunction(1, this, ListTable.class, "onLogoutButtonClicked", "onLogoutButtonClicked(Landroid/view/View;)V", 0, 0).invoke(view);
    }

    /** The reset-PIN button: TableActionFunction case 1 (asks for confirmation first). */
    public final void onResetLocalPinButtonClicked(View view) {
        new TableActionFunction(1, this, ListTable.class, "onResetLocalPinButtonClicked", "onResetLocalPinButtonClicked(Landroid/view/View;)V", 0, 1).invoke(view);
    }
}
