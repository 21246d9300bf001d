package callbacks;

import analytics.AnalyticsEventData;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * R8's merged row reader of a query (connection in, rows out); the int picks the query. Kind 20 is
 * the debug screen's read of the analytics events still waiting to be sent (the AnalyticsEventData
 * table, in row order).
 */
public final class QueryCallback implements Function1<SQLiteConnection, Object> {
    public final int kind;

    public QueryCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        if (kind != 20) {
            throw new IllegalStateException("QueryCallback kind " + kind + " has no known body");
        }
        SQLiteStatement statement = connection.prepare("SELECT * FROM `AnalyticsEventData`");
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int jsonValueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jsonValue");
            List<AnalyticsEventData> rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(new AnalyticsEventData(statement.getLong(idIndex), statement.getText(jsonValueIndex)));
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}
