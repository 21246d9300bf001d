package app.settings;

import java.util.Map;

import app.dispatch.BasicTableType;
import app.profile.ProfileStore;
import app.settings.table.SettingsTable;
import app.settings.table.TableItem;

/**
 * The row ViewUtils.buildModuleList builds for a settings page's user-profile module (module type
 * ordinal 5, BasicTableType.USER_PROFILE): the signed-in user's name and job title in the user
 * profile menu item layout. A tap goes to the page's table with the module's params as the row's
 * extras (SettingsItemAction ordinal 5 opens the user's profile with them).
 */
public final class SettingsLinkItem extends TableItem {
    public final String title;
    public final String subtitle;

    public SettingsLinkItem(BasicTableType type, SettingsTable table, Map params) {
        super(type, table, params);
        ProfileStore profile = table.context.getCurrentProfile();
        title = profile != null ? profile.getFullName() : null;
        subtitle = profile != null ? profile.getJobTitle() : null;
    }

    @Override
    public int getViewType() {
        return com.renmetix.androidcore.R.layout.table_user_profile_menu_item;
    }
}
