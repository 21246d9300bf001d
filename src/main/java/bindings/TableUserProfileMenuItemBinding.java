package bindings;

import android.view.View;
import android.widget.TextView;

import app.settings.SettingsLinkItem;

/**
 * The generated binding of layout table_user_profile_menu_item; its variables are set by table rows: the item (1) and
 * its state (6). The item (the settings page's user-profile row) shows its title and subtitle (the signed-in user's
 * name and job title), and a tap on the row goes to its table, as the menu's other rows do.
 */
public class TableUserProfileMenuItemBinding extends RootBinding {
    public TableUserProfileMenuItemBinding(View root) {
        super(root, 1, 6);
    }

    @Override
    public boolean y(int variableId, Object value) {
        boolean handled = super.y(variableId, value);
        if (variableId == 1 && value instanceof SettingsLinkItem) {
            SettingsLinkItem item = (SettingsLinkItem) value;
            ((TextView) mboundView0.findViewById(android.R.id.title)).setText(item.title);
            ((TextView) mboundView0.findViewById(android.R.id.summary)).setText(item.subtitle);
            mboundView0.setOnClickListener(view -> item.table.onItemChanged(item, view, false));
        }
        return handled;
    }
}
