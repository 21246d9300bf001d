package app.settings;

import java.util.Map;

import app.dispatch.BasicTableType;
import app.gallery.tasks.UserProfileItem;
import app.settings.table.SettingsTable;

/**
 * The row ViewUtils.buildModuleList builds for a settings page's user-profile module (module type
 * ordinal 5, BasicTableType.USER_PROFILE): the signed-in user's avatar row, UserProfileItem, which
 * nothing else builds. The module's params are passed along but the row reads none of them.
 */
public final class SettingsLinkItem extends UserProfileItem {
    public SettingsLinkItem(BasicTableType type, SettingsTable table, Map params) {
        super(type, table);
    }
}
