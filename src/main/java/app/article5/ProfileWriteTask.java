/*
 * Runs as a block with an open connection, writes the given list through one of CommentDao's
 * adapters, and returns Unit. Kind 0 inserts through commentCache; any other kind goes through
 * profileWriter.handleMultiple, as updateComments does.
 */
package app.article5;

import androidx.sqlite.SQLiteConnection;
import java.util.List;

public final class ProfileWriteTask implements kotlin.jvm.functions.Function1 {

	public final int kind;
	public final CommentDao commentDao;
	public final List profiles;

	public ProfileWriteTask(CommentDao commentDao, List profiles, int kind) {
		this.kind = kind;
		this.commentDao = commentDao;
		this.profiles = profiles;
	}

	@Override
	public final Object invoke(Object _statement) {
		int kind = this.kind;
		SQLiteConnection _connection = (SQLiteConnection) _statement;
        // kind selects the adapter that writes the items
        switch (kind) {
            case 0:
                tb.k.g(_connection, "_connection");
                commentDao.commentCache.insert(_connection, profiles);
                break;
            // Every kind other than 0 lands here.
            default:
                tb.k.g(_connection, "_connection");
                commentDao.profileWriter.handleMultiple(_connection, profiles);
                break;
        }
		return kotlin.Unit.INSTANCE;
	}
}
