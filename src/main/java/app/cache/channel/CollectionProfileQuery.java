/*
 * Runs one of two statements for a single collection id against the connection it receives as its
 * invoke argument, so it can be passed wherever a connection-to-result function is expected. The
 * read branch returns an ArrayList of profile id strings; the other branch returns Unit.
 */
package app.cache.channel;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Queries on the collectionProfiles table; caseIndex 0 reads the profile ids, otherwise they are deleted. */
public final class CollectionProfileQuery implements Function1 {

    public final int caseIndex;

    /**
     * Unboxed by bindLong in both branches, so a null id throws a NullPointerException before the
     * statement steps.
     */
    public final Long collectionId;

    public CollectionProfileQuery(Long collectionId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.collectionId = collectionId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                Long collectionId = this.collectionId;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                SQLiteStatement statement = _connection.prepare("SELECT profileId FROM collectionProfiles WHERE collectionId=?");
                ArrayList profileIds;
                try {
                    statement.bindLong(1, collectionId);
                    // Each step that returns true adds column 0 as text, so a collection with no
                    // rows gives an empty list, not null.
                    profileIds = new ArrayList<>();
                    while (statement.step()) {
                        profileIds.add(statement.getText(0));
                    }
                } finally {
                    // Runs even when binding or stepping throws, so the prepared statement is
                    // released on every path.
                    statement.close();
                }
                return profileIds;
            }
            default: {
                Long collectionId = this.collectionId;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                SQLiteStatement statement = _connection.prepare("DELETE FROM collectionProfiles WHERE collectionId=?");
                try {
                    statement.bindLong(1, collectionId);
                    // One step executes the delete; its boolean result is not needed because a
                    // DELETE yields no rows.
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
