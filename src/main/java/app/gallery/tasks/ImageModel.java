package app.gallery.tasks;

import app.settings.table.SettingsTable;
import app.settings.table.TableItem;

import com.renmetix.androidcore.R;

/**
 * An image row of a settings or survey table (layout table_image_item): the image at url.
 */
public class ImageModel extends TableItem {
    public final String url;

    public ImageModel(String url, SettingsTable table) {
        super(null, table, null);
        this.url = url;
    }

    @Override
    public int getViewType() {
        return R.layout.table_image_item;
    }
}
