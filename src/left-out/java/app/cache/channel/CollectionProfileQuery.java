package app.cache.channel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Queries on the collectionProfiles table; caseIndex 0 reads the profile ids, otherwise they are deleted. */
public final class CollectionProfileQuery implements Function1 {

    /**
     * 0 selects the read; any other value deletes, so unknown indices are destructive.
     */
    public final int caseIndex;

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
                F2.a_2 _connection = (F2.a_2) obj;
                F2.c_2 statement = _connection.r0("SELECT profileId FROM collectionProfiles WHERE collectionId=?");
                ArrayList profileIds;
                try {
                    // Binds collectionId to the first placeholder; parameter positions start at 1.
                    statement.d(collectionId, 1);
                    profileIds = new ArrayList<>();
                    // Collects column 0 of each row; no rows give an empty list rather than null.
                    while (statement.l0()) {
                        profileIds.add(statement.X(0));
                    }
                } finally {
                    statement.close();
                }
                return profileIds;
            }
            default: {
                Long collectionId = this.collectionId;
                F2.a_2 _connection = (F2.a_2) obj;
                F2.c_2 statement = _connection.r0("DELETE FROM collectionProfiles WHERE collectionId=?");
                try {
                    statement.d(collectionId, 1);
                    // A single step executes the delete; its returned value is not needed.
                    statement.l0();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
