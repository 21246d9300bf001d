/*
 * Runs one SQLite query on the connection passed to invoke and returns every row as a new
 * ArrayList, either a nullable string from column 0 or a Source built from four fixed columns.
 * Each constructor picks the variant: the three-argument one always selects the Source listing,
 * the four-argument one takes it as given. argument holds either a List bound item by item or a
 * single String, and each branch casts it to the type it expects.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import com.renmetix.androidcore.engine.database.entity.Source;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SourceQuery implements Function1 {

    // 0 and 1 select a single string column; any other value lists the sources of a channel category
    public final int variant;
    public final long id;
    public final String sql;
    /**
     * Typed as Object because it holds a List for variants 0 and 1 and a String for the Source
     * branch; a List reaching the default branch fails with ClassCastException at the String cast.
     */
    public final Object argument;

    /**
     * Fixes variant at 2, which falls to default; there the sql argument is bound as the channel
     * category value rather than prepared as statement text.
     */
    public SourceQuery(long id, String sql, String argument) {
        this.variant = 2;
        this.id = id;
        this.sql = sql;
        this.argument = argument;
    }

    /**
     * Meant for variants 0 and 1; any other value sends the List to the default branch, where
     * casting it to String throws.
     */
    public SourceQuery(String sql, long id, List argument, int variant) {
        this.variant = variant;
        this.sql = sql;
        this.id = id;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object _connection) {
        // The default label sits between case 1 and case 0, but label order does not change
        // matching: 0 and 1 still go to their own cases and every branch returns, so nothing falls
        // through.
        switch (this.variant) {

            case 1: {
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement _stmt = _connection2.prepare(this.sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, id);
                    _argIndex = 2;

                    // Binds id at 1 and the list items from 2 upward; with three items they occupy
                    // 2 to 4.
                    for (Iterator iterator = ((List)argument).iterator(); iterator.hasNext(); ++_argIndex) {
                        String _item = (String) iterator.next();
                        _stmt.bindText(_argIndex, _item);
                    }

                    ArrayList _result = new ArrayList();

                    while (_stmt.step()) {
                        String _item_1;
                        if (_stmt.isNull(0)) {
                            _item_1 = null;
                        } else {
                            _item_1 = _stmt.getText(0);
                        }

                        _result.add(_item_1);
                    }

                    return _result;
                } finally {
                    _stmt.close();
                }
            }

            default: {
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // Uses its own fixed SQL instead of the sql field, ordered by channelsource.sort,
                // with parameter 1 the channel id, 2 the category and 3 the rawType.
                SQLiteStatement _stmt = _connection2.prepare("SELECT `id`, `title`, `kind`, `rawType` FROM (SELECT * FROM source INNER JOIN channelsource ON source.id=channelsource.sourceId WHERE channelsource.channelId=? AND channelsource.channelCategory=? AND source.rawType=? ORDER BY channelsource.sort)");
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, id);
                    _argIndex = 2;
                    _stmt.bindText(_argIndex, sql);
                    _argIndex = 3;
                    _stmt.bindText(_argIndex, (String)argument);
                    ArrayList _result = new ArrayList();

                    while (_stmt.step()) {
                        // Columns are read by position in the order the SELECT names them: id at
                        // 0, title at 1, kind at 2, rawType at 3.
                        long _tmpId = _stmt.getLong(0);
                        String _tmpTitle;
                        if (_stmt.isNull(1)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _stmt.getText(1);
                        }

                        String _tmpKind;
                        if (_stmt.isNull(2)) {
                            _tmpKind = null;
                        } else {
                            _tmpKind = _stmt.getText(2);
                        }

                        // rawType is passed straight from getText without an isNull test, unlike
                        // title and kind.
                        Source _source = new Source(_tmpId, _tmpTitle, _tmpKind, _stmt.getText(3));
                        _result.add(_source);
                    }

                    return _result;
                } finally {
                    _stmt.close();
                }
           }

            // Same steps as case 1: id at parameter 1, list items from 2, and column 0 of each row
            // returned with nulls kept.
            case 0: {
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement _stmt = _connection2.prepare(this.sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, id);
                    _argIndex = 2;

                    for (Iterator iterator = ((List)argument).iterator(); iterator.hasNext(); ++_argIndex) {
                        String _item = (String) iterator.next();
                        _stmt.bindText(_argIndex, _item);
                    }

                    ArrayList _result = new ArrayList();

                    while (_stmt.step()) {
                        String _item_1;
                        if (_stmt.isNull(0)) {
                            _item_1 = null;
                        } else {
                            _item_1 = _stmt.getText(0);
                        }

                        _result.add(_item_1);
                    }

                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
