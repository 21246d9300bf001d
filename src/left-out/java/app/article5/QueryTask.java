/*
 * Runs a query on the SQLiteConnection handed to invoke and maps each result row to a channel with
 * ChannelRepository.toChannel. The channels come back as a list in row order. Before the first
 * step, the statement goes to prepareCursor on the holder's callback, cast to CursorCallback. Kind
 * 0 and every other kind value run the same steps.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.article3.CursorCallback;
import app.egl.DatabaseHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class QueryTask implements Function1 {
    public final DatabaseHolder helper;
    public final String query;
    public final int kind;

    public QueryTask(String query, DatabaseHolder helper, ChannelRepository channelRepository, int kind) {
        this.kind = kind;
        this.query = query;
        this.helper = helper;
    }

    @Override // sb.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DatabaseHolder databaseHolder = this.helper;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // The query text is used as given, and prepareCursor runs before any row is read.
                SQLiteStatement _stmt = _connection.prepare(this.query);
                try {
                    ((CursorCallback) databaseHolder.callback).prepareCursor(_stmt);
                    ArrayList _result = new ArrayList();
                    // Each step advances one row, so an empty result yields an empty list, not
                    // null.
                    while (_stmt.step()) {
                        _result.add(ChannelRepository.toChannel(_stmt));
                    }
                    return _result;
                } finally {
                    // The statement is closed on return, and also when prepareCursor, toChannel or
                    // step throws.
                    _stmt.close();
                }
            default:
                DatabaseHolder databaseHolder2 = this.helper;
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement _stmt2 = _connection2.prepare(this.query);
                try {
                    ((CursorCallback) databaseHolder2.callback).prepareCursor(_stmt2);
                    ArrayList _result2 = new ArrayList();
                    while (_stmt2.step()) {
                        _result2.add(ChannelRepository.toChannel(_stmt2));
                    }
                    return _result2;
                } finally {
                    _stmt2.close();
                }
        }
    }
}
