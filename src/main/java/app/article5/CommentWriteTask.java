/*
 * Runs as a block with an open connection, writes its items through one of CommentDao's adapters
 * chosen by kind, and returns Unit. Kind 0 goes through commentWriter.handleMultiple, as
 * removeComments does. Any other kind goes through profileCache.insert, as insertComments does.
 */
package app.article5;

import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;

public final class CommentWriteTask implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final CommentDao commentDao;
    public final ArrayList items;

    public CommentWriteTask(CommentDao commentDao, ArrayList items, int kind) {
        this.kind = kind;
        this.commentDao = commentDao;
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
                commentDao.commentWriter.handleMultiple(_connection, items);
                break;
            // Every value other than 0 lands here, not only 1.
            default:
                tb.k.g(_connection, "_connection");
                commentDao.profileCache.insert(_connection, items);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
