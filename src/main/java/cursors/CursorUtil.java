package cursors;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** Room's DBUtil static under the name the debug screen's export calls it by. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** Runs the block on a connection of the database and returns its result (DBUtil.performBlocking). */
    public static <R> R queryItems(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1<? super SQLiteConnection, ? extends R> block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }
}
