/*
 * Loads Profile rows for a set of uids on a given connection, filling lists rather than single
 * values. loadProfiles takes an ArrayMap whose keys are uids and whose values are lists supplied
 * by the caller. It runs one SELECT over Profile with an IN list of those uids and appends a
 * Profile to the list under each returned uid. Maps with more than 999 keys are instead passed to
 * C2.p_2.x with a CaseDispatcher that refers back to this loader and the connection.
 */
package app.article5;

import app.dispatch.CaseDispatcher;
import java.util.Set;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.cache.channel.EntityInsertAdapter;
import app.ui.binding.StringBuilderHelper;
import com.renmetix.androidcore.engine.database.entity.Profile;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileLoader {

    public final RoomDatabase database;

    public final EntityInsertAdapter profileAdapter;

    public ProfileLoader(RoomDatabase database) {
        this.database = database;
        this.profileAdapter = new EntityInsertAdapter(13);
    }

    /**
     * Each map value must be a List or null. A null value skips that uid's rows, and any other
     * type fails the cast. Rows are appended, so a list that already holds profiles gains more
     * rather than being replaced; pass empty lists to get only the stored rows.
     */
    public final void loadProfiles(SQLiteConnection connection, ArrayMap map) { // no checked exception: the body throws none (PollType case 20 calls it from a lambda)
        Set keyList = map.keySet();
        Set keyIterator = keyList;
        if (keyIterator.isEmpty()) {
            return;
        }
        // Larger key sets are loaded in batches
        if (map.size() > 999) {
            // Passes true and case 20 where ProfileDao's loadProfiles passes false and case 21.
            C2.p_2.x(map, true, new CaseDispatcher(20, this, connection));
            return;
        }

        StringBuilder builder = StringBuilderHelper.newBuilder("SELECT `uid`,`ruid`,`fullName`,`firstName`,`middleName`,`lastName`,`prefix`,`jobTitle`,`company`,`department`,`picture`,`phone`,`email`,`sort`,`sortInitial`,`content`,`lastUpdated` FROM `Profile` WHERE `uid` IN (");
        C2.p_2.a(keyIterator.size(), builder);
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");

        SQLiteStatement statement = connection.prepare(sql);
        int itemCount = 1;
        Iterator entries = keyList.iterator();
        while (((Iterator) entries).hasNext()) {
            statement.bindText(itemCount, (String) ((Iterator) entries).next());
            itemCount++;
        }
        try {
            int colIndex = C2.p_2.h(statement, "uid");
            // No uid column means an early return with every list unchanged; the finally still
            // closes the statement.
            if (colIndex == -1) return;

            while (statement.step()) {
                List target = (List) map.get(statement.getText(colIndex));
                if (target != null) {
                    // Indexes 0 to 16 follow the SELECT list above. Nullable integer columns are
                    // narrowed to int and boxed, and lastUpdated stays a boxed Long.
                    target.add(new Profile(statement.getText(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : statement.getText(5), statement.isNull(6) ? null : statement.getText(6), statement.isNull(7) ? null : statement.getText(7), statement.isNull(8) ? null : statement.getText(8), statement.isNull(9) ? null : statement.getText(9), statement.isNull(10) ? null : statement.getText(10), statement.isNull(11) ? null : statement.getText(11), statement.isNull(12) ? null : statement.getText(12), statement.isNull(13) ? null : (int) statement.getLong(13), statement.isNull(14) ? null : (int) statement.getLong(14), statement.isNull(15) ? null : statement.getText(15), statement.isNull(16) ? null : Long.valueOf(statement.getLong(16))));
                }
            }
        } finally {
            statement.close();
        }
    }
}
