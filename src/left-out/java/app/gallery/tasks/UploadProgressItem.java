package app.gallery.tasks;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.settings.table.SettingsTable;
import app.settings.table.TableItem;

import com.renmetix.androidcore.R;

/**
 * A settings row with a progress bar (table_progressbar_item): the bar shows progress while
 * loading is set, label is the row's text and detail the table whose form style colours it.
 * OfflineModeSettings builds it for the article image download; WorkInfoObserver drives it under
 * the names progressVisible (= loading) and progressText (= label).
 */
public final class UploadProgressItem extends TableItem {
    public final ObservableInt progress = new ObservableInt(0);
    public final ObservableField label;
    public final SettingsTable detail;
    public final ObservableBoolean progressVisible;
    public final ObservableField progressText;

    public UploadProgressItem(SettingsTable table) {
        super(null, table, null);
        this.label = this.clicks;
        this.detail = table;
        this.progressVisible = this.loading;
        this.progressText = this.clicks;
    }

    @Override
    public int getViewType() {
        return R.layout.table_progressbar_item;
    }
}
