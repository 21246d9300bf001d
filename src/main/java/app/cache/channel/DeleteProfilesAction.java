/*
 * Executes a prepared delete on a connection, binding the collection id to the first placeholder
 * and each profile id to the following ones in list order. The SQL must therefore hold one
 * placeholder after the collection id for each profile id. Both variants run the same code.
 */
package app.cache.channel;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteProfilesAction implements Function1 {
    public final int variant;
    public final String $sql;
    public final Long $collectionId;
    public final List<String> $profileIds;

    public DeleteProfilesAction(String sql, Long collectionId, List<String> profileIds, int variant) {
        this.variant = variant;
        this.$sql = sql;
        this.$collectionId = collectionId;
        this.$profileIds = profileIds;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    SQLiteStatement _stmt = _connection.prepare(this.$sql);
                    try {
                        // bindLong takes a primitive long, so a null collectionId throws
                        // NullPointerException on unboxing.
                        _stmt.bindLong(1, this.$collectionId);
                        // Indices are 1-based: for ids [a, b], collectionId goes to 1, a to 2 and
                        // b to 3.
                        int _argIndex = 2;
                        for (String item : this.$profileIds) {
                            _stmt.bindText(_argIndex, item);
                            _argIndex++;
                        }
                        // A single step runs the delete; nothing is read back.
                        _stmt.step();
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // fails.
                        _stmt.close();
                    }
                    break;
                }
                default: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    SQLiteStatement _stmt = _connection.prepare(this.$sql);
                    try {
                        _stmt.bindLong(1, this.$collectionId);
                        int _argIndex = 2;
                        for (String item : this.$profileIds) {
                            _stmt.bindText(_argIndex, item);
                            _argIndex++;
                        }
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller as the same throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
