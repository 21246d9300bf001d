/*
 * Profile header row whose three optional values are nulled by a bit mask before reaching
 * BaseTableItem; it uses the entity_profile_header layout.
 */
package app.gallery.tasks;

import app.R;
import app.channels.RootNode;
import app.messenger.media.MediaHelper;
import app.settings.table.Labeled;
import app.settings.table.SettingsTable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileHeaderItem extends BaseTableItem {
    public final int layoutId;

    public ProfileHeaderItem(Labeled labeled, String str, String str2, SettingsTable settingsTable, int i) {
        // The mask values 1, 2 and 4 null out labeled, str and str2. For i = 5, labeled and str2
        // become null and str is kept.
        super((i & 1) != 0 ? null : labeled, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, settingsTable);
        RootNode context = settingsTable.context;
        Intrinsics.checkNotNullParameter(context, "context");
        new MediaHelper(context, null, null, 3);
        this.layoutId = R.layout.entity_profile_header;
    }

    @Override // app.settings.table.TableItem
    public final int getLayoutId() {
        return this.layoutId;
    }
}
