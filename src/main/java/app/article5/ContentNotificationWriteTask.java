/*
 * Runs as a block with an open connection, writes its items for ContentNotificationDao, and
 * returns Unit. Kind 0 goes through the delete-or-update adapter writer, and any other kind
 * through the insert adapter readCache.
 */
package app.article5;

import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;

public final class ContentNotificationWriteTask implements kotlin.jvm.functions.Function1 {

	public final int kind;
	public final ContentNotificationDao notificationDao;
	/**
	 * Handed whole to the chosen adapter; the task adds nothing to the list and filters nothing
	 * out.
	 */
	public final ArrayList items;

	public ContentNotificationWriteTask(
			ContentNotificationDao notificationDao,
			ArrayList items,
			int kind) {
        this.kind = kind;
        this.notificationDao = notificationDao;
		this.items = items;
        }

    @Override
    public final Object invoke(Object _statement) {
        int kind = this.kind;
        SQLiteConnection _connection = (SQLiteConnection) _statement;
        // kind selects the adapter that writes the items
        switch (kind) {
            case 0:
                tb.k.g(_connection, "_connection");
                notificationDao.writer.handleMultiple(_connection, items);
                break;
            // Reached by every kind other than 0.
            default:
                tb.k.g(_connection, "_connection");
                notificationDao.readCache.insert(_connection, items);
                break;
        }

		return kotlin.Unit.INSTANCE;
		}
}
