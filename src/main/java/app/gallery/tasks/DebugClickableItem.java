package app.gallery.tasks;

import androidx.databinding.ObservableField;

import java.util.Map;

import app.dispatch.BasicTableType;
import app.settings.table.SettingsTable;
import app.settings.table.TableItem;
import app.style.LocalImageResource;

import com.renmetix.androidcore.R;

/**
 * A tappable menu row for one settings module: icon, title and an optional value text. The module
 * type is the row's owner, so the table's click handling picks the destination from it.
 */
public final class DebugClickableItem extends TableItem {
    public final String title;
    public final ObservableField binding;
    public final LocalImageResource iconHolder;
    public final SettingsTable settings;

    public DebugClickableItem(BasicTableType type, String title, String value, LocalImageResource icon, SettingsTable settingsTable, Map params) {
        super(type, settingsTable, params);
        this.title = title;
        this.binding = new ObservableField(value);
        this.iconHolder = icon;
        this.settings = settingsTable;
    }

    @Override
    public int getViewType() {
        return R.layout.table_menu_item;
    }
}
